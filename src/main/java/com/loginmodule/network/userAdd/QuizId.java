/*
 * Wraps a single quiz id, which is "" until set.
 */
package com.loginmodule.network.userAdd;

/**
 * The id of a quiz the user has already played.
 */
public class QuizId {
    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
