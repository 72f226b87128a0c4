package com.quanodex.uz.net.event;

/**
 * Posted when a register request has an answer: on success name and password are the new account's,
 * otherwise name is null and msg says why.
 */
public class RegEvent {
    /**
     * The fields are public and mutable; a null name marks a failed register.
     */
    public String name;
    public String password;
    public String msg;
}
