/*
 * Empty marker class carrying the data-binding build annotation.
 */
package com.zalnodex;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
