// Stands in for the class annotation that compottie's generated serializers push onto their
// descriptors (io.github.alexzhirkevich.compottie.internal.assets.ClassAnnotation; compottie's
// Android variant is not served). It records the Lottie type number of the class and whether
// unknown properties are ignored, so a format can read them back from the descriptor.
package io.github.alexzhirkevich.compottie.internal.assets

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClassAnnotation(val type: Int, val ignoreProperties: Boolean)
