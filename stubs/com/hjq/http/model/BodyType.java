/*
 * Stand-in for EasyHttp's body types: form fields.
 */
package com.hjq.http.model;

public enum BodyType {
    /**
     * There is no JSON type, unlike EasyHttp; json() or body() on the request sends a JSON body.
     */
    FORM
}
