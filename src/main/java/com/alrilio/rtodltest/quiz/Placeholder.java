/*
 * Declares an empty class with no fields, constructor logic or methods.
 */
package com.alrilio.rtodltest.quiz;

class Placeholder {
}
