/*
 * Lists five languages with the applied one marked and, on save, applies the marked choice
 * together with a country code from CountryUtils. The starting mark comes from LanguageUtils'
 * applied language, with French marked when none has been applied. Each row is a LanguageBean
 * holding a label, a code and an isSelect flag.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityLanguageBinding
import com.bradetec.piecloud.mvvm.data.model.bean.LanguageBean
import com.bradetec.piecloud.mvvm.ui.adapter.LanguageAdapter
import com.bradetec.piecloud.util.CountryUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.demo.app.ext.init
import java.util.Locale

class LanguageActivity : BaseActivity<BaseViewModel, ActivityLanguageBinding>() {

    private val mAdapter:LanguageAdapter by lazy{ LanguageAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initTop()
        mDatabind.rv.init(mAdapter)
        val languageList = ArrayList<LanguageBean>()
        // If no language has been applied, "fr" is marked. If the applied language is none of the
        // five, for example "zh", no row starts marked.
        val chosenLanguage = if (LanguageUtils.getAppliedLanguage()!=null) {
            LanguageUtils.getAppliedLanguage().language
        }else{
            "fr"
        }
        // Each row is marked by an exact match on the code, so an applied "en" marks only the
        // English row.
        languageList.add(LanguageBean(getString(R.string.language_fr),"fr",chosenLanguage == "fr"))
        languageList.add(LanguageBean(getString(R.string.language_es),"es",chosenLanguage == "es"))
        languageList.add(LanguageBean(getString(R.string.language_de),"de",chosenLanguage == "de"))
        languageList.add(LanguageBean(getString(R.string.language_it),"it",chosenLanguage == "it"))
        languageList.add(LanguageBean(getString(R.string.language_en),"en",chosenLanguage == "en"))
        mAdapter.setNewInstance(languageList)
    }

    private fun initTop(){
        val titleBar = getTitleBar()
        titleBar?.setTitleText(R.string.select_language)

        titleBar?.tvTitleRight?.visibility = View.VISIBLE
        titleBar?.tvTitleRight?.setText(R.string.public_save)
        //保存时按当前国家/地区应用所选语言
        titleBar?.tvTitleRight?.setOnClickListener {
            // The selection is read inside the callback, when the country code is handed over, not
            // at the moment of the click.
            CountryUtils.getCountry{
                val data = mAdapter.data
                for (bean in data) {
                    if (bean.isSelect) {
                        // The Locale joins the row's language code with the supplied country, for
                        // example "de" plus the country from the callback.
                        val locale = Locale(bean.code,it)
                        // Every row whose isSelect is true is applied in list order.
                        LanguageUtils.applyLanguage(locale,true)
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_language
    }
}
