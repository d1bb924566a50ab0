/*
 * Declares a generic yes-or-no check over a value of the given type.
 */
package com.s.dt;

public interface Validator<DataToValidate> {
    boolean validate(DataToValidate data);
}
