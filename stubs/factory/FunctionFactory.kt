// Stands in for factory.FunctionFactory, an R8-renamed outside type that only the unused second
// constructor of the merged lambda androidx.compose.ui.text.font.d0_2 names (it ignores the value);
// nothing in the first commit shows which library type it was.
package factory

interface FunctionFactory
