/*
 * Lazily creates a single T from the argument of the first getInstance call, using double-checked
 * locking on a volatile field.
 */
package com.zalnodex.logging.gtm

open class SingletonHolder<out T, in A>(creator: (A) -> T)
{
    private var creator: ((A) -> T)? = creator

    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T
    {
        val inst = instance
        if (inst != null)
        {
            return inst
        }
        return synchronized(this)
        {
            val inst = instance

            if (inst != null)
            {
                inst
            }
            else
            {
                // Arguments to later calls are ignored. If creator throws, instance stays null and
                // creator is kept, so the next call tries again.
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }

}
