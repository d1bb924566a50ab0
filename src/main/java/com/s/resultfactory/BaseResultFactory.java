package com.s.resultfactory;

import com.s.ids.Identifier;

/** Base of a module's result factory: the results it makes come from the module's id. */
public abstract class BaseResultFactory {

    protected final Identifier moduleId;

    protected BaseResultFactory(Identifier moduleId) {
        this.moduleId = moduleId;
    }
}
