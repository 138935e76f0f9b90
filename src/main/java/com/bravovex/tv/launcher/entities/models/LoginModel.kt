/*
 * Immutable username and password, whose toString replaces the generated one and quotes each
 * field.
 */
package com.bravovex.tv.launcher.entities.models

data class LoginModel(val username: String, val password: String) {
    override fun toString(): String {
        return "LoginModel(username='$username', password='$password')"
    }
}
