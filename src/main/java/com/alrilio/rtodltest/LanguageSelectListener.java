/*
 * Click handler on the main screen that turns the checked language radio button into
 * main.selectedLanguage and opens the Choice screen with it as the "Language" extra.
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.view.View;

class LanguageSelectListener implements View.OnClickListener{

    final Main main;

    LanguageSelectListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(final View v) {

        // If neither button is checked, the earlier selectedLanguage is sent unchanged; Gujarati
        // is tested last, so it would win if both were checked.
        if (main.englishButton.isChecked()) {
            main.selectedLanguage = "English";
        }
        if (main.gujaratiButton.isChecked()) {
            main.selectedLanguage = "Gujarati";
        }

        Intent myIntent = new Intent(main, Choice.class);
        myIntent.putExtra("Language", main.selectedLanguage);
        main.startActivity(myIntent);

    }
}
