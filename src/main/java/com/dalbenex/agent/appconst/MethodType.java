package com.dalbenex.agent.appconst;

/**
 * The HTTP method of a request; RetrofitHelper compares it with ==.
 */
public enum MethodType {
    GET, POST, PUT, DELETE
}
