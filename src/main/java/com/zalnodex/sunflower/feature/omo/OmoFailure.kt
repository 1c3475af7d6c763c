/*
 * Abstract base for feature failures here, passing the causing Throwable to FeatureFailure.
 */
package com.zalnodex.sunflower.feature.omo

import com.zalnodex.sunflower.common.exception.Failure

abstract class OmoFailure(throwable: Throwable) : Failure.FeatureFailure(throwable)
