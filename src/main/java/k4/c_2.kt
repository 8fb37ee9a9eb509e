package k4

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide's CustomTarget under the names the editor's Glide targets use: a is onResourceReady, g is
 * onLoadCleared and e is onLoadFailed.
 */
abstract class c_2<T : Any> : CustomTarget<T>() {
    abstract fun a(resource: T, transition: Transition<in T>?)

    abstract fun g(placeholder: Drawable?)

    open fun e(placeholder: Drawable?) = super.onLoadFailed(placeholder)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) = a(resource, transition)

    override fun onLoadCleared(placeholder: Drawable?) = g(placeholder)

    override fun onLoadFailed(errorDrawable: Drawable?) = e(errorDrawable)
}
