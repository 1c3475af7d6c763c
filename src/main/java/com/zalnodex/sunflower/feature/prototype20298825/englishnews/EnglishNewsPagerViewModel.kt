/*
 * Gives English news its own view model on top of the shared article pager logic, passing the
 * injected navigator, tab source and logger to the base class.
 */
package com.zalnodex.sunflower.feature.prototype20298825.englishnews

import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.GetTabs
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerViewModel
import javax.inject.Inject

class EnglishNewsPagerViewModel @Inject constructor(
  navigator: Navigator,
  override val getTabs: GetTabs,
    gtmLogger: GTMLogger
) : ArticlePagerViewModel(navigator,getTabs, gtmLogger) {

  /**
   * Kotlin runs this after the base class has been constructed, so it replaces any screenName the
   * base class set.
   */
  init {
    screenName = "English"
  }
}
