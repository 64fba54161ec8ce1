/*
 * Lists five languages for the user to pick and marks the one currently applied as selected. On
 * the next button, it asks CountryUtils for a country asynchronously. In that callback, it applies
 * each selected entry as a Locale built from the entry's language code and that country. The
 * adapter owns the selection state that the button reads.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.LanguageUtils
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivitySelectLanguageBinding
import com.bradetec.piecloud.mvvm.data.model.bean.LanguageBean
import com.bradetec.piecloud.mvvm.ui.adapter.SelectLanguageAdapter
import com.bradetec.piecloud.util.CountryUtils
import java.util.Locale
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.init

class SelectLanguageActivity :
    BaseActivity<BaseViewModel, ActivitySelectLanguageBinding>() {

    private val mAdapter: SelectLanguageAdapter by lazy { SelectLanguageAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.init(mAdapter)
        val list = mutableListOf<LanguageBean>()
        // When no applied locale is available, "fr" is used, so French starts selected.
        val appliedCode = LanguageUtils.getAppliedLanguage()?.language ?: "fr"
        // Each entry holds the label, the language code and a selected flag. An applied code
        // outside these five, such as "pt", leaves every entry unselected.
        list.add(LanguageBean(getString(R.string.language_fr), "fr", appliedCode == "fr"))
        list.add(LanguageBean(getString(R.string.language_es), "es", appliedCode == "es"))
        list.add(LanguageBean(getString(R.string.language_de), "de", appliedCode == "de"))
        list.add(LanguageBean(getString(R.string.language_it), "it", appliedCode == "it"))
        list.add(LanguageBean(getString(R.string.language_en), "en", appliedCode == "en"))
        mAdapter.setNewInstance(list)
        mDatabind.ivNext.setOnClickListener {
            // The locale is built only inside this callback, once the country is known. The
            // country parameter is nullable.
            CountryUtils.getCountry { country: String? ->
                mAdapter.data.forEach {
                    // If no entry is selected, tapping next applies nothing. For example, code
                    // "de" with country "CH" yields the locale de_CH.
                    if (it.isSelect) {
                        LanguageUtils.applyLanguage(
                            Locale(
                                it.code,
                                country
                            ), true
                        )
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_select_language
    }
}
