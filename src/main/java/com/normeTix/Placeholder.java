/*
 * An empty package-private class with no fields or methods.
 */
package com.normeTix;

class Placeholder
{

}
