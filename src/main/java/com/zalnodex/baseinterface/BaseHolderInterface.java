/*
 * Single-method contract for binding one item of type T.
 */
package com.zalnodex.baseinterface;

public interface BaseHolderInterface <T>{
	void onBindViewHolder(T item);
}
