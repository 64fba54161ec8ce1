/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.bradetec.piecloud.mvvm.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AiCloudAndGalleryManagerViewModel : BaseViewModel()
