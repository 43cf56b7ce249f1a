// Stand-in for xUtils' HttpHandler, which no registry serves: the app only declares a field of this type.
package com.lidroid.xutils.http;

public class HttpHandler<T> {
}
