package com.zalnodex.sunflower.feature.prototype20298825

import androidx.fragment.app.Fragment

/**
 * The blank destination for screens that are not built yet.
 */
class UnderConstructionFragment : Fragment()
