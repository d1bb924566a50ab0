// Stands in for Lombok's @SneakyThrows (Lombok is not served). Without Lombok's annotation
// processor it changes nothing: the methods that carry it here throw only unchecked exceptions.
package lombok;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SneakyThrows {
}
