/*
 * Lists language names beside a parallel array of codes and preselects the row of the current app
 * locale. On Done it stores a flag, switches the app locale and moves on to onboarding.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.language

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.onboarding.OnBoardingActivity

/** Language list opened by the splash; Done applies the picked language to the app and opens onboarding. */
class LanguageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        val list = findViewById<ListView>(R.id.lv_language)
        list.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_single_choice,
            resources.getStringArray(R.array.language_names)
        )
        // language_codes must match language_names row for row, since one list position indexes
        // both arrays.
        val codes = resources.getStringArray(R.array.language_codes)
        // With no app locale set, [0] is null and indexOf gives -1, so the first row is checked.
        // For example, codes [en, fr] with locale fr check row 1.
        list.setItemChecked(codes.indexOf(AppCompatDelegate.getApplicationLocales()[0]?.language).coerceAtLeast(0), true)
        findViewById<Button>(R.id.btn_done).setOnClickListener {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean("KEY_SELECT_LANGUAGE", true)
                .apply()
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(codes[list.checkedItemPosition]))
            startActivity(Intent(this, OnBoardingActivity::class.java))
            finish()
        }
    }
}
