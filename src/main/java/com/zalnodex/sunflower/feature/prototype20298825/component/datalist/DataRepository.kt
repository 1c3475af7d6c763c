/*
 * Contract for sources that emit results for a path as an Observable; Either here is only a type
 * parameter name.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.datalist

import io.reactivex.Observable

interface DataRepository<Either> {

    fun getData(path: String = ""): Observable<Either>
}
