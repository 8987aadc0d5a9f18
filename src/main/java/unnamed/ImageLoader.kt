package unnamed

/** The name the app's files use for Glide's entry point (`ImageLoader.with(context)`). */
typealias ImageLoader = com.bumptech.glide.Glide
