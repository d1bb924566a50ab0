package com.galvevik.gpo

/** The answer of a GET PROCESSING OPTIONS exchange: its data, or the error of its status word. */
typealias GetProcessingOptionsParser = com.app.gpo.ProcessingOptionsResponse

/** The data objects of a GET PROCESSING OPTIONS answer. */
typealias GetProcessingOptionsResponse = com.app.gpo.ProcessingOptionsData
