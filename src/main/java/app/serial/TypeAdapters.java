/*
 * Static registry of serialization adapter factories for common JDK types, each pairing a Class
 * with an AdapterProvider chosen by a numeric argument. Single-type factories bind one class.
 * Primitive-type factories bind a primitive class together with its boxed class, so int and
 * Integer are given one adapter. Fields are built in declaration order during class
 * initialization. The two helpers fix the factories' last argument to 0, while the few built with
 * 1 call the constructors directly.
 */
package app.serial;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

import adapter.AdapterProvider;
import adapter.JsonElementHolder;
import adapter.TypeAdapterProvider;

/**
 * Abstract and all-static, so it cannot be instantiated and serves only as a holder of shared
 * factories.
 */
public abstract class TypeAdapters {
    /**
     * Some factories receive the result of create() and others the provider itself; both must
     * satisfy TypeAdapterProvider, as the helper signature requires.
     */
    public static final SingleTypeAdapterFactory classAdapter = newSingleTypeAdapter(Class.class, new AdapterProvider(11).create());
    public static final SingleTypeAdapterFactory bitSetAdapter = newSingleTypeAdapter(BitSet.class, new AdapterProvider(21).create());
    /**
     * Kept as a bare provider and not wrapped in a factory, so it binds to no class here; the same
     * applies to numberFactory, stringFactory and stringBuilderFactory.
     */
    public static final AdapterProvider boolFactory = new AdapterProvider(23);
    /**
     * booleanAdapter is built from its own provider, not from boolFactory above.
     */
    public static final PrimitiveTypeAdapterFactory booleanAdapter = newPrimitiveTypeAdapter(boolean.class, Boolean.class, new AdapterProvider(22));
    public static final PrimitiveTypeAdapterFactory byteAdapter = newPrimitiveTypeAdapter(byte.class, Byte.class, new AdapterProvider(24));
    public static final PrimitiveTypeAdapterFactory shortAdapter = newPrimitiveTypeAdapter(short.class, Short.class, new AdapterProvider(25));
    public static final PrimitiveTypeAdapterFactory intAdapter = newPrimitiveTypeAdapter(int.class, Integer.class, new AdapterProvider(26));
    public static final SingleTypeAdapterFactory atomicIntegerAdapter = newSingleTypeAdapter(AtomicInteger.class, new AdapterProvider(27).create());
    public static final SingleTypeAdapterFactory atomicBooleanAdapter = newSingleTypeAdapter(AtomicBoolean.class, new AdapterProvider(28).create());
    public static final SingleTypeAdapterFactory atomicIntegerArrayAdapter = newSingleTypeAdapter(AtomicIntegerArray.class, new AdapterProvider(1).create());
    public static final AdapterProvider numberFactory = new AdapterProvider(2);
    public static final SingleTypeAdapterFactory numberAdapter = newSingleTypeAdapter(Number.class, new AdapterProvider(5));
    public static final PrimitiveTypeAdapterFactory charAdapter = newPrimitiveTypeAdapter(char.class, Character.class, new AdapterProvider(6));
    public static final AdapterProvider stringFactory = new AdapterProvider(8);
    public static final AdapterProvider stringBuilderFactory = new AdapterProvider(9);
    public static final SingleTypeAdapterFactory stringAdapter = newSingleTypeAdapter(String.class, new AdapterProvider(7));
    public static final SingleTypeAdapterFactory stringBuilderAdapter = newSingleTypeAdapter(StringBuilder.class, new AdapterProvider(10));
    public static final SingleTypeAdapterFactory stringBufferAdapter = newSingleTypeAdapter(StringBuffer.class, new AdapterProvider(12));
    public static final SingleTypeAdapterFactory urlAdapter = newSingleTypeAdapter(URL.class, new AdapterProvider(13));
    public static final SingleTypeAdapterFactory uriAdapter = newSingleTypeAdapter(URI.class, new AdapterProvider(14));
    /**
     * Built directly so the final argument is 1, not the 0 that newSingleTypeAdapter passes.
     */
    public static final SingleTypeAdapterFactory inetAddressAdapter = new SingleTypeAdapterFactory(InetAddress.class, new AdapterProvider(15), 1);
    public static final SingleTypeAdapterFactory uuidAdapter = newSingleTypeAdapter(UUID.class, new AdapterProvider(16));
    public static final SingleTypeAdapterFactory currencyAdapter = newSingleTypeAdapter(Currency.class, new AdapterProvider(17).create());
    /**
     * Constant factories take only a numeric selector and no Class, unlike the type-bound
     * factories around them.
     */
    public static final ConstantAdapterFactory jsonElementAdapter = new ConstantAdapterFactory(5);
    /**
     * Pairs Calendar with GregorianCalendar through the two-class factory, with a final argument
     * of 1 instead of the helper's 0.
     */
    public static final PrimitiveTypeAdapterFactory calendarAdapter = new PrimitiveTypeAdapterFactory(Calendar.class, GregorianCalendar.class, new AdapterProvider(18), 1);
    public static final SingleTypeAdapterFactory localeAdapter = newSingleTypeAdapter(Locale.class, new AdapterProvider(19));
    /**
     * Must stay above jsonElementTypeAdapter: a static initializer that refers to a later field by
     * simple name is an illegal forward reference.
     */
    public static final AdapterProvider jsonElementFactory = new AdapterProvider(20);
    public static final SingleTypeAdapterFactory jsonElementTypeAdapter = new SingleTypeAdapterFactory(
        JsonElementHolder.class, jsonElementFactory, 1);
    public static final ConstantAdapterFactory enumAdapter = new ConstantAdapterFactory(6);

    /**
     * Shorthand for a single-class factory with the final argument fixed at 0.
     */
    public static SingleTypeAdapterFactory newSingleTypeAdapter(Class type, TypeAdapterProvider adapter) {
        return new SingleTypeAdapterFactory(type, adapter, 0);
    }

    /**
     * Shorthand for a primitive and boxed class pair with the final argument fixed at 0.
     */
    public static PrimitiveTypeAdapterFactory newPrimitiveTypeAdapter(Class type, Class boxedType, TypeAdapterProvider adapter) {
        return new PrimitiveTypeAdapterFactory(type, boxedType, adapter, 0);
    }
}
