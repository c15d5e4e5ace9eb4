/*
 * Carries the settings for one stream connection: a primary server string, stream name,
 * credentials, an authentication switch and a port. The application_name and host_address fields
 * are never assigned here. Instead, their getters cut both values out of primary_server on every
 * call, so primary_server must be set and must contain slashes where the getters expect them.
 */
package com.app.vedanta.models;

public class SourceConnectionInformation {

    public String application_name;
    public String host_address;
    /**
     * Set separately from primary_server. Any port written inside primary_server ends up in
     * getHost_address instead.
     */
    public int host_port;
    public String primary_server;
    public String stream_name;
    public String username;
    public String password;
    public boolean disable_authentication;

    /**
     * Takes no application name or host address, because both are derived from primary_server.
     */
    public SourceConnectionInformation(String primary_server, String stream_name, String username, String password, boolean disable_authentication, int host_port) {
        this.primary_server = primary_server;
        this.stream_name = stream_name;
        this.username = username;
        this.password = password;
        this.disable_authentication = disable_authentication;
        this.host_port = host_port;
    }

    public String getApplication_name() {
        getPrimary_server();
        return getPrimary_server().substring(getPrimary_server().lastIndexOf("/") + 1);
    }

    public String getHost_address() {

        getPrimary_server();
        return getPrimary_server().substring(getPrimary_server().lastIndexOf("//") + 2, getPrimary_server().lastIndexOf("/"));
    }

    public int getHost_port() {
        return host_port;
    }

    public String getPassword() {
        return password;
    }

    public String getPrimary_server() {
        return primary_server;
    }

    public String getStream_name() {
        return stream_name;
    }

    public String getUsername() {
        return username;
    }

    public boolean isDisable_authentication() {
        return disable_authentication;
    }

    public void setDisable_authentication(boolean disable_authentication) {
        this.disable_authentication = disable_authentication;
    }

    public void setHost_port(int host_port) {
        this.host_port = host_port;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPrimary_server(String primary_server) {
        this.primary_server = primary_server;
    }

    public void setStream_name(String stream_name) {
        this.stream_name = stream_name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
