/*
 * Connection settings read by HttpAdapter.ensureCredentials: empty credentials by default, a fixed
 * host, and the port kept as the text "80".
 */
package com.gf.views.tools;

public class ServerConfig
{
  final HttpAdapter httpAdapter;
  public String username;
  public String password;
  public String host;
  public String port;

  public ServerConfig(HttpAdapter httpAdapter)
  {
    this.httpAdapter = httpAdapter;
    this.username = "";
    this.password = "";
    this.host = "ws.trading.example";
    this.port = "80";
  }
}
