/*
 * An empty package-private class; it declares no fields or methods.
 */
package com.alrilio.rtodltest.quiz;

class PlaceholderSymbolHolder {
}
