package com.soltavik.utilities

/**
 * Base for a companion object that holds one instance made from an argument on first use, e.g.
 * `companion object : SingletonHolder<Repository, Context>(::Repository)`. Later calls return
 * that instance whatever argument they pass.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
