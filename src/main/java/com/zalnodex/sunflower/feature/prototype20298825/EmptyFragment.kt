package com.zalnodex.sunflower.feature.prototype20298825

import androidx.fragment.app.Fragment

/**
 * The navigation graph's blank start destination, shown until the bottom menu opens its first
 * label.
 */
class EmptyFragment : Fragment()
