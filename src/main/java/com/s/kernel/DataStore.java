package com.s.kernel;

import com.s.emv.CardRegistry;

/** One data store of a running kernel (transaction, card or terminal data), by tag. */
public class DataStore extends CardRegistry {
}
