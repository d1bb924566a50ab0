package app.request

import coil3.request.ImageRequest

/** The result of executing an image request (Coil's own ImageResult is sealed to its classes). */
interface ImageResult {
    val request: ImageRequest
}
