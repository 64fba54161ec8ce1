package me.hgj.jetpackmvvm.demo.app.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** App-wide state, kept in the application's view-model store. */
class AppViewModel : BaseViewModel()
