/*
 * Runs HTTP requests on background threads through one shared Apache DefaultHttpClient per
 * process. getInstance rebuilds that client when the current process id differs from the stored
 * one. requestAsync starts an HttpRequestTask thread and tracks it so that cancelAll and
 * cancelByUrl can abort and interrupt it; tasks report back through onStreamResponse or
 * onTextResponse. The static timeoutMs and sessionId are read under the class lock and restored to
 * their defaults after each request starts. ensureCredentials installs the username and password
 * from the lazily created ServerConfig.
 */
package com.gf.views.tools;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.gf.common.StringUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpVersion;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;

public class HttpAdapter
{
  private static HttpAdapter instance = null;
  public static int timeoutMs = 15000;
  public static int sessionId = -1;
  /**
   * Holds started tasks; in this class, entries leave the list only through cancelAll or
   * cancelByUrl.
   */
  private List threads = Collections.synchronizedList(new ArrayList());
  DefaultHttpClient httpClient;
  private ServerConfig config;
  private Context context;
  private int processId;
  private String logFileName = null;

  private HttpAdapter(Context paramContext)
  {
    this.context = paramContext;
    this.processId = Process.myPid();
    this.logFileName += "HttpRespLog.xml";
    BasicHttpParams localBasicHttpParams = new BasicHttpParams();
    HttpProtocolParams.setVersion(localBasicHttpParams, HttpVersion.HTTP_1_1);
    HttpProtocolParams.setContentCharset(localBasicHttpParams, "UTF-8");
    // The pool allows 60 connections in total and 30 per route, and only the plain http scheme on
    // port 80 is registered.
    ConnManagerParams.setMaxTotalConnections(localBasicHttpParams, 60);
    ConnManagerParams.setMaxConnectionsPerRoute(localBasicHttpParams, new ConnPerRouteBean(30));
    SchemeRegistry localSchemeRegistry = new SchemeRegistry();
    localSchemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
    ThreadSafeClientConnManager localThreadSafeClientConnManager = new ThreadSafeClientConnManager(localBasicHttpParams, localSchemeRegistry);
    this.httpClient = new DefaultHttpClient(localThreadSafeClientConnManager, localBasicHttpParams);
  }

  public static HttpAdapter getInstance(Context paramContext)
  {
    int i = Process.myPid();
    if ((instance == null) || (i != instance.processId))
      instance = new HttpAdapter(paramContext);
    return instance;
  }

  /**
   * An Exception thrown by the listener is logged here rather than passed back to the caller.
   */
  final void onStreamResponse(ResponseListener paramProtocolResponseListener, String paramString, long paramLong, InputStream paramInputStream)
  {
    try
    {
      // Stream form: flag true, no text, and the long value and open stream go to the listener.
      paramProtocolResponseListener.onResponse(paramString, true, null, paramLong, paramInputStream);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      Log.e("HttpAdapter", "onResponse exception", localException);
    }
  }

  final void onTextResponse(ResponseListener paramProtocolResponseListener, String paramString1, String paramString2)
  {
    try
    {
      // Text form: flag false, the body string, 0 and a null stream.
      paramProtocolResponseListener.onResponse(paramString1, false, paramString2, 0L, null);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      Log.e("HttpAdapter", "onResponse exception", localException);
    }
  }

  /**
   * This runs after every requestAsync, so a value written to timeoutMs or sessionId lasts only
   * until the next request has started.
   */
  private void resetDefaults()
  {
    synchronized (HttpAdapter.class)
    {
      timeoutMs = 15000;
      sessionId = -1;
      return;
    }
  }

  final int getTimeoutMs()
  {
    synchronized (HttpAdapter.class)
    {
      int i = timeoutMs;
      return i;
    }
  }

  final int getSessionId()
  {
    synchronized (HttpAdapter.class)
    {
      int i = sessionId;
      return i;
    }
  }

  public void requestAsync(String paramString1, HttpHost paramHttpHost, Map paramMap, boolean paramBoolean, ResponseListener paramProtocolResponseListener, HttpEntity paramHttpEntity)
  {
    Log.i("HttpAdapter", "mThreadList size：" + this.threads.size());
    // With more than 20 tracked tasks, every one of them is aborted before the new request starts.
    if (this.threads.size() > 20)
      cancelAll();
    HttpRequestTask localHttpRequestTask = new HttpRequestTask(this, paramString1, paramHttpHost, paramMap, paramBoolean, paramProtocolResponseListener, paramHttpEntity);
    this.threads.add(localHttpRequestTask);
    try
    {
      localHttpRequestTask.start();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      Log.e("HttpAdapter", "requestAsync exception", localException);
    }
    resetDefaults();
  }

  public void cancelAll()
  {
    // Empties the shared list first, then aborts and interrupts each task from a copy, so this
    // loop never iterates the shared list.
    CopyOnWriteArrayList localCopyOnWriteArrayList = new CopyOnWriteArrayList(this.threads);
    this.threads.clear();
    Iterator localIterator = localCopyOnWriteArrayList.iterator();
    while (localIterator.hasNext())
    {
      HttpRequestTask localHttpRequestTask = (HttpRequestTask)localIterator.next();
      if (localHttpRequestTask != null)
      {
        localHttpRequestTask.abort();
        localHttpRequestTask.interrupt();
      }
    }
  }

  public void cancelByUrl(String paramString)
  {
    if ((paramString == null) || (this.threads.size() == 0))
      return;
    // When the calling thread is itself a tracked task for this url, it cancels itself and stops
    // there.
    Object localCurrent = Thread.currentThread();
    if ((localCurrent instanceof HttpRequestTask) && (this.threads.contains(localCurrent)) && (paramString.equals(((HttpRequestTask)localCurrent).url)))
    {
      HttpRequestTask localCurrentTask = (HttpRequestTask)localCurrent;
      localCurrentTask.abort();
      localCurrentTask.interrupt();
      this.threads.remove(localCurrentTask);
      return;
    }
    // Otherwise the method searches a copy, drops null entries, and cancels only the first task
    // whose url matches; later duplicates keep running.
    Iterator localIterator = new CopyOnWriteArrayList(this.threads).iterator();
    while (localIterator.hasNext())
    {
      HttpRequestTask localHttpRequestTask = (HttpRequestTask)localIterator.next();
      if (localHttpRequestTask == null)
      {
        this.threads.remove(localHttpRequestTask);
        continue;
      }
      if ((localHttpRequestTask.url != null) && (localHttpRequestTask.url.equals(paramString)))
      {
        localHttpRequestTask.abort();
        localHttpRequestTask.interrupt();
        this.threads.remove(localHttpRequestTask);
        return;
      }
    }
  }

  public boolean ensureCredentials(ServerConfig paramServerConfig)
  {
    // The credentials are scoped to the configured host and port for any realm, and the method
    // returns true in every case.
    HttpHost localHttpHost = new HttpHost(paramServerConfig.host, StringUtils.parseIntOrZero(paramServerConfig.port));
    this.httpClient.getCredentialsProvider().setCredentials(new AuthScope(localHttpHost.getHostName(), localHttpHost.getPort(), AuthScope.ANY_REALM), new UsernamePasswordCredentials(paramServerConfig.username, paramServerConfig.password));
    return true;
  }

  public ServerConfig getConfig()
  {
    // Created on first use and kept for the lifetime of this adapter instance.
    if (this.config == null)
      this.config = new ServerConfig(this);
    return this.config;
  }
}
