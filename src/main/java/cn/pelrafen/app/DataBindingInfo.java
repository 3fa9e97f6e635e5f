/*
 * Empty class with no fields or methods; it holds no code.
 */
package cn.pelrafen.app;

public class DataBindingInfo {

}
