/*
 * Captures HashMap<String, String> as a reflective Type at construction by reading this class's
 * generic superclass, and bases equality, hashing and text on that Type.
 */
package ui.infrared;

import com.google.android.gms.internal.ads.lu0;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;

import m8.a_2;

public final class TypeReference extends a_2<HashMap<String, String>> implements Serializable {
    public final Type type;

    // Captures the type argument of the generic superclass
    public TypeReference() {
        // Uses TypeReference.class rather than getClass(), which gives the same result because the
        // class is final.
        Type genericSuperclass = TypeReference.class.getGenericSuperclass();
        if (!(genericSuperclass instanceof ParameterizedType)) {
            throw new IllegalArgumentException(lu0.b("%s isn't parameterized", genericSuperclass));
        }
        // The first type argument here is the parameterized HashMap<String, String>, not a type
        // variable, so the check below passes.
        type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        if (type instanceof TypeVariable) {
            throw new IllegalStateException(lu0.b("Cannot construct a TypeToken for a type variable.\nYou probably meant to call new TypeToken<%s>(getClass()) that can resolve the type variable for you.\nIf you do need to create a TypeToken of a type variable, please use TypeToken.of() instead.",
                    type));
        }
    }

    public final boolean sameType(Object other) {
        if (other instanceof TypeReference) {
            TypeReference reference = (TypeReference) other;
            // Equality compares the captured types, so any two TypeReference instances are equal.
            return type.equals(reference.type);
        }
        return false;
    }

    public final String describeType() {
        Type type = this.type;
        // A plain Class prints its binary name, while other types, such as this parameterized one,
        // use their own toString text.
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    @Override
    public final boolean equals(Object other) {
        return sameType(other);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return describeType();
    }
}
