package com.s.data;

/** The configuration a transaction flow runs with. */
public interface Configuration {
}
