/*
 * Caches one result row's three text views so a recycled row skips lookups.
 */
package com.alrilio.rtodltest.quiz;

import android.widget.TextView;

class ResultRowHolder{
    final ResultHistoryAdapter adapter;
    TextView dateTimeView,resultView,indexView;
    ResultRowHolder(ResultHistoryAdapter adapter){
        this.adapter = adapter;
    }
}
