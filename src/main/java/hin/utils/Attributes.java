/*
 * Empty marker interface; AttributeManager accepts only classes implementing it.
 */
package hin.utils;

public interface Attributes {
}
