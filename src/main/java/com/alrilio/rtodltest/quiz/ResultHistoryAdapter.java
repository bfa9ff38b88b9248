/*
 * Feeds a list view with past test results: each row shows a TestSummary's index, its date and
 * time, and its result text coloured by pass or fail. Rows are inflated from the result_history
 * layout only when no view is offered for reuse, and a ResultRowHolder stored as the view's tag
 * keeps the lookups from repeating.
 */
package com.alrilio.rtodltest.quiz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alrilio.rtodltest.R;
import com.alrilio.rtodltest.model.TestSummary;

import java.util.ArrayList;

public class ResultHistoryAdapter extends BaseAdapter {
    Activity activity;
    /**
     * Raw list whose elements are cast to TestSummary in getView; any other element type fails
     * with a ClassCastException there.
     */
    public ArrayList results;

    /**
     * Keeps the given list itself, not a copy, so changes to it show once the list is redrawn.
     */
    public ResultHistoryAdapter(Activity activity, ArrayList vector) {
        this.activity = activity;
        results=vector;
    }
    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int i) {
        return results.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ResultRowHolder holder;
        LayoutInflater inflater = activity.getLayoutInflater();
        // A null view means no row to recycle: inflate one and cache its three text views in a new
        // holder; otherwise the holder comes back from the tag.
        if (view == null) {
            view= inflater.inflate(R.layout.result_history, null);
            holder = new ResultRowHolder(this);
            holder.dateTimeView = view.findViewById(R.id.rh_tvDateTime);
            holder.resultView =  view.findViewById(R.id.rh_tvResult);
            holder.indexView =  view.findViewById(R.id.rh_tvIndex);
            view.setTag(holder);
        }else {
            holder=(ResultRowHolder) view.getTag();
        }
        // The date and time line joins the two by " | ".
        holder.dateTimeView.setText(((TestSummary)results.get(i)).getDate()+" | "+((TestSummary)results.get(i)).getTime());
        holder.resultView.setText(((TestSummary)results.get(i)).getResult());
        // The index reads getIndex followed by ". ", so 3 shows "3. ".
        holder.indexView.setText(String.valueOf(((TestSummary)results.get(i)).getIndex()+". "));

        // Only the exact text "Fail" is shown red; any other result is green.
        if(((TestSummary)results.get(i)).getResult().equals("Fail")){
            holder.resultView.setTextColor(holder.resultView.getContext().getResources().getColor(R.color.Red));
        }
        else {
            holder.resultView.setTextColor(holder.resultView.getContext().getResources().getColor(R.color.Green));
        }

        return view;

    }
}
