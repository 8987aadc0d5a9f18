package unnamed;

import io.reactivex.Maybe;

/**
 * Represents a type that can be converted into its Maybe form.
 *
 * @param <T> the value type
 */
public interface MaybeConvertible<T> {
    /**
     * Returns the value in its Maybe form as a BaseSingle.
     */
    Maybe<T> fuseToMaybe();
}
