package com.s.services;

/** The kernel core's data that a module reads while it runs. */
public interface CoreData {
}
