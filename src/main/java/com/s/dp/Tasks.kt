package com.s.dp

// The registry names the task types of com.s.tasks by their simple names in this package.
typealias Task<R> = com.s.tasks.Task<R>
typealias TaskFactory = com.s.tasks.TaskFactory
