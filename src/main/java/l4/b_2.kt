package l4

/** Glide's Transition under the name the editor's Glide targets use. */
typealias b_2<R> = com.bumptech.glide.request.transition.Transition<R>
