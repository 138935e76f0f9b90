/*
 * Holds purchase details: a token, user id, movie id and movie name.
 */
package com.bravovex.tv.launcher.entities.models

class PurchaseModel(val Token: String, val userid: String, val movieid: String, val Movie_Name: String)
