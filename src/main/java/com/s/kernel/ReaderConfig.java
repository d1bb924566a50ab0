package com.s.kernel;

import com.s.data.Configuration;

/** The reader's configuration of a kernel flow; it is also the flow's configuration. */
public interface ReaderConfig extends Configuration {
}
