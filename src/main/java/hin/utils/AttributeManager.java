package hin.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Stores the public fields of an Attributes class as string properties keyed by field name. Every
 * get and set passes null as the receiver, so the fields are used as static fields.
 */
public final class AttributeManager {

    /**
     * Written between array elements by getNameValueMap, and the only delimiter load uses to split
     * an array back apart.
     */
    public static final char LIST_SEPARATOR = ';';

    private AttributeManager() {
    }

    /**
     * Maps field names to text. A null field becomes "null", an array such as int[] {1, 2} becomes
     * "[1;2]", and anything else uses toString. HashMap order is unspecified.
     */
    public static Map<String, String> getNameValueMap(Class<? extends Attributes> attributesClass) {
        final Map<String, String> fieldsValues = new HashMap<String, String>();

        for (Field field : attributesClass.getFields()) {
            final String name = field.getName();
            Object fval = null;

            try {
                fval = field.get(null);
            }

            catch (final IllegalAccessException e) {
                // An inaccessible field gives a placeholder text instead of aborting the whole
                // map.
                fval = "<" + e.toString() + ">";
            }

            String value = null;

            // The field has value null (occurs only with object types):
            if (null == fval) {
                value = ArrayTools.nullName;
            }

            else if (!field.getType().isArray()) {
                value = fval.toString();
            }

            // Else, use arrayToString(array, sep) with ; as separator:
            else {
                value = ArrayTools.arrayToString(fval, AttributeManager.LIST_SEPARATOR);
            }

            fieldsValues.put(name, value);
        }

        return fieldsValues;
    }

    /**
     * Returns false only when the file cannot be opened or read as properties XML. A field with no
     * property keeps its current value. A value that cannot be converted throws, and fields
     * assigned before it keep their new values.
     */
    public static boolean load(Class<? extends Attributes> attributesClass, String fileName) {
        final Properties props = new Properties();

        // First load the properties from the XML file:
        try {
            final FileInputStream is = new FileInputStream(fileName);

            try {
                props.loadFromXML(is);
            }

            finally {
                // Closed in finally so the stream is released even when parsing fails.
                is.close();
            }
        }

        catch (final IOException e) {
            e.printStackTrace();
            return false;
        }

        // Then iterate through the public fields and assign values built from
        // the loaded strings through each type's String constructor:
        for (Field field : attributesClass.getFields()) {
            final String fname = field.getName();
            String fsval = props.getProperty(fname);

            if (null == fsval) {
                continue;
            }

            Class<?> fc = field.getType();

            if (!fc.isArray()) {
                // Primitive types have no constructors; use their wrapper
                // classes' constructor instead.
                if (fc.isPrimitive()) {
                    fc = ClassTools.getWrapperClass(fc);
                }

                // Set the val variable to the value of the field's constructor
                // taking a
                // String parameter:
                Constructor<?> constr = null;

                Object val;

                try {
                    constr = fc.getConstructor(String.class);
                }

                catch (final NoSuchMethodException e) {
                    throw new NoSuchMethodError("The AttributeManager can only initialise fields of a type which has a constructor taking a single String argument; " + "the attribute class \"" + attributesClass.getName() + "\" contains the field \"" + field.getName() + "\" of type \"" + fc.getName() + "\" that does not have such a constructor");
                }

                try {
                    // A boolean field with "yes" becomes false, since Boolean(String) accepts only
                    // "true" in any case. An int field with "abc" fails in Integer(String) and
                    // surfaces as a RuntimeException.
                    // The null placeholder written by getNameValueMap gives back null for an
                    // object field.
                    val = ArrayTools.nullName.equals(fsval) && !field.getType().isPrimitive() ? null : constr.newInstance(fsval);
                }

                catch (final InstantiationException ie) {
                    throw new InstantiationError("Problem while constructing field value for " + field.getName() + " was indicated by " + ie);
                }

                catch (final IllegalAccessException ae) {
                    throw new IllegalAccessError("Problem while constructing field value for " + field.getName() + " was indicated by " + ae);
                }

                catch (final InvocationTargetException te) {
                    // This will be due to an actual exception in the
                    // constructor of the object to be
                    // instantiated. Can't recover from that here.
                    throw new RuntimeException("Problem while constructing field value for " + field.getName() + " was indicated by " + te.getCause());
                }

                try {
                    // Field.set unwraps the wrapper object when the field is primitive.
                    field.set(null, val);
                }

                catch (final IllegalAccessException e) {
                    throw new IllegalAccessError("Problem while setting field value for " + field.getName() + " was indicated by " + e);
                }
            }

            // Else if fc is an array:
            else {

                final Class<?> ct = fc.getComponentType();
                // A null array is written as the bare null placeholder, with no brackets, and
                // loads as null.
                final boolean nullArray = ArrayTools.nullName.equals(fsval);

                // If the first character is a [, strip away that.
                if (fsval.length() > 0 && fsval.charAt(0) == '[') {
                    fsval = fsval.substring(1);
                }

                // If the last character is a ], strip away that.
                if (fsval.length() > 0 && fsval.charAt(fsval.length() - 1) == ']') {
                    fsval = fsval.substring(0, fsval.length() - 1);
                }

                final List<String> svals = new ArrayList<String>();
                // StringTokenizer skips empty tokens, so "[]" gives an empty array and "1;;2"
                // gives two elements. Tokens are trimmed, so "1; 2" also parses.
                final StringTokenizer tok = new StringTokenizer(fsval, new String(new char[] { AttributeManager.LIST_SEPARATOR }));

                while (tok.hasMoreTokens()) {
                    svals.add(tok.nextToken().trim());
                }

                // For a primitive component type this creates a primitive array, and Array.set
                // below unwraps each wrapper value into it.
                final Object arr = nullArray ? null : Array.newInstance(ct, svals.size());

                // from hereon in, use the wrapper classes.
                final Class<?> rc;

                if (ct.isPrimitive()) {
                    rc = ClassTools.getWrapperClass(ct);
                } else {
                    rc = ct;
                }

                Constructor<?> constr = null;
                Object aval;

                try {
                    // Looked up once per field and reused for every element.
                    constr = rc.getConstructor(String.class);
                }

                catch (final NoSuchMethodException e) {
                    throw new NoSuchMethodError("The AttributeManager can only initialise arrays of a component-type which has a constructor taking a single String argument; " + "the attribute class \"" + attributesClass.getName() + "\" contains the field \"" + field.getName() + "\" of type \"" + fc.getName() + "\" that does not have such a constructor");
                }

                for (int i = 0; !nullArray && i < svals.size(); i++) {
                    try {
                        aval = ArrayTools.nullName.equals(svals.get(i)) && !ct.isPrimitive() ? null : constr.newInstance(svals.get(i));
                    }

                    catch (final InstantiationException ie) {
                        throw new InstantiationError("Problem while constructing value for element " + i + " of field " + field.getName() + " was indicated by " + ie);
                    }

                    catch (final IllegalAccessException ae) {
                        throw new IllegalAccessError("Problem while constructing value for element " + i + " of field " + field.getName() + " was indicated by " + ae);
                    }

                    catch (final InvocationTargetException te) {
                        // This will be due to an actual exception in the
                        // constructor of the object to be
                        // instantiated. Can't recover from that here.
                        throw new RuntimeException("Problem while constructing value for element " + i + " of field " + field.getName() + " was indicated by " + te.getCause());
                    }

                    Array.set(arr, i, aval);
                }

                // Set array:
                try {
                    field.set(null, arr);
                }

                catch (final IllegalAccessException e) {
                    throw new IllegalAccessError("Problem while setting field value for " + field.getName() + " was indicated by " + e);
                }
            }
        }

        return true;
    }

    /**
     * Overwrites fileName with UTF-8 XML. Returns false on any I/O failure, which is printed
     * rather than thrown.
     */
    public static boolean save(Class<? extends Attributes> attributesClass, String fileName) {
        final Properties props = AttributeManager.asProperties(attributesClass);

        try {
            final FileOutputStream os = new FileOutputStream(fileName);

            try {
                props.storeToXML(os, "Attribute values for " + attributesClass.getName() + ".", "UTF-8");
            }

            finally {
                os.close();
            }

            return true;
        }

        catch (final IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final Properties asProperties(Class<? extends Attributes> attributesClass) {
        final Map<String, String> fieldsValues = getNameValueMap(attributesClass);
        final Properties props = new Properties();
        props.putAll(fieldsValues);
        return props;
    }

    // Same thing as asProperties, but returning the pairs in name=value string format.
    public static final String[] asStrings(Class<? extends Attributes> attributesClass) {
        // Entries follow HashMap iteration order, which is unspecified and can differ from field
        // declaration order.
        final Map<String, String> fieldsValues = getNameValueMap(attributesClass);
        final String[] fieldsValuesStrings = new String[fieldsValues.size()];
        final Iterator<String> fieldNames = fieldsValues.keySet().iterator();

        for (int i = 0; i < fieldsValuesStrings.length; i++) {
            final String n = fieldNames.next();
            final String v = fieldsValues.get(n);
            fieldsValuesStrings[i] = n + "=" + v;
        }

        return fieldsValuesStrings;
    }

    /**
     * The separator goes only between entries, so a class with no public fields gives "".
     */
    public static final String asString(String separator, Class<? extends Attributes> attributesClass) {
        final StringBuffer buff = new StringBuffer();
        final String fieldsStrings[] = asStrings(attributesClass);

        for (final String fs : fieldsStrings) {
            if (buff.length() > 0) {
                buff.append(separator);
            }

            buff.append(fs);
        }

        return buff.toString();
    }

    public static final String asLine(Class<? extends Attributes> attributesClass) {
        // For example, two fields give "a=1; b=[x;y]", with "; " between pairs and ";" inside
        // arrays.
        return asString("; ", attributesClass);
    }
}
