// Stand-in for the Adobe AIR runtime's FREObject.
package com.adobe.fre;

public class FREObject {}
