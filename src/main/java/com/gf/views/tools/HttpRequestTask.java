/*
 * Runs one HTTP GET or POST on its own thread through the owner's shared client and hands the
 * outcome back to the owner. run() calls executeRequest(), which builds the request under the
 * object lock and sets proxy, timeouts and headers on that request's params. It then tries execute
 * up to three times and passes a 200 or 206 body stream to owner.onStreamResponse, or an error
 * text to owner.onTextResponse. The request field is shared with abort(), which another thread may
 * call, and both sides touch it only while holding the lock.
 */
package com.gf.views.tools;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

/** http request线程
 */
final class HttpRequestTask extends Thread {
	/**
	 * Supplies the shared httpClient, the two timeouts read in the constructor, and the callbacks
	 * that receive each result.
	 */
	final HttpAdapter owner;
	String url;
	private HttpHost proxy;
	/**
	 * Raw map whose keys and values are cast to String, so any other type raises a
	 * ClassCastException that ends in the generic Exception handler; entries with a null key or
	 * value are skipped.
	 */
	private Map headers;
	private boolean isPost;
	private int soTimeout;
	private int connectTimeout;
	private ResponseListener listener;
	private HttpEntity entity;
	/**
	 * Set while the request is built and cleared by abort(); it is read and written only inside
	 * synchronized (this).
	 */
	private HttpRequestBase request;

	public HttpRequestTask(HttpAdapter owner, String url, HttpHost proxy, Map headers, boolean isPost, ResponseListener taskListener, HttpEntity entity) {
		this.owner = owner;
		this.url = url;
		this.proxy = proxy;
		this.headers = headers;
		this.isPost = isPost; // post or get
		this.listener = taskListener;
		// The socket read timeout is taken from owner.getSessionId(). Both timeouts are copied
		// once here, so later changes on owner do not reach a task already built.
		this.soTimeout = owner.getSessionId(); // socket读超时时间
		this.connectTimeout = owner.getTimeoutMs(); // 连接超时ms
		this.entity = entity;
	}

	/** 执行http请求入口
	 */
	private void executeRequest() {
		Log.d("HttpAdapter", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		
		// Without a listener nothing is sent, and cancelByUrl is not called either.
		if (listener == null) {
			Log.e("HttpAdapter", "OnHttpResponse is null");
    } else {

      List<NameValuePair> params = new ArrayList<NameValuePair>();

			try {
        HttpUriRequest currentRequest;
        synchronized (this) {
          if (isPost == false) {
            Log.d("HttpAdapter", "GET : " + url);
            request = new HttpGet(url);
          } else {
            Log.d("HttpAdapter", "POST : " + url);
            HttpPost hp = new HttpPost(url);
            if (entity != null)
              hp.setEntity(entity);
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            if(headers != null) {
              Iterator iterator = headers.entrySet().iterator();

              while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getKey() == null)
                  continue;
                if (entry.getValue() == null)
                  continue;

                String name = (String) entry.getKey();
                String value = (String) entry.getValue();
                nameValuePairs.add(new BasicNameValuePair(name, value));
              }
              // When headers is non-null and no entity was given, these pairs form the body. The same
              // pairs are also added as request headers further down.
              if (entity == null)
                hp.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
            }
            request = hp;
          }
          // 本次请求使用的副本, 避免abort()并发置空
          currentRequest = request;
        }

        // These params belong to this request only, so proxy and timeouts set here do not affect
        // other requests run by owner.httpClient.
        HttpParams tmpParams = currentRequest.getParams();

        // 设置代理
        if (proxy != null) {
          Log.d("HttpAdapter", "proxy host: " + proxy.getHostName()
              + ", port: " + proxy.getPort());
          tmpParams.setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
        }

        // 设置http 和socket 连接超时时间
        if (this.connectTimeout > 0)
          HttpConnectionParams.setConnectionTimeout(tmpParams, connectTimeout);
        else
          HttpConnectionParams.setConnectionTimeout(tmpParams, 0);

        // A zero or negative value is set as 0, which HttpClient treats as no timeout. For
        // example, soTimeout -1 leaves reads waiting without limit, and the same holds for
        // connectTimeout.
        if (this.soTimeout > 0)
          HttpConnectionParams.setSoTimeout(tmpParams, this.soTimeout);
        else
          HttpConnectionParams.setSoTimeout(tmpParams, 0);

          // 设置http header
          if(headers != null) {
            Iterator iterator = headers.entrySet().iterator();

            while (iterator.hasNext()) {
              Map.Entry entry = (Map.Entry) iterator.next();
              if (entry.getKey() == null)
                continue;
              if (entry.getValue() == null)
                continue;

              String name = (String) entry.getKey();
              String value = (String) entry.getValue();

              Log.d("HttpAdapter", "httpheader name: " + name + ", value: "
                  + value);

              currentRequest.addHeader(name, value);
            }
          }

          // http request get content
          HttpEntity httpEntity = null;

          // 相应内容
          HttpResponse response = null;

          // http 请求重试3次
          int count = 0;
          // A null response, a response without a status line, or any exception counts as a failed
          // try. Each failed try closes connections idle for over one second and then sleeps count
          // seconds, so three failures wait 1+2+3 = 6 seconds in all. An interrupt during sleep
          // ends in the generic Exception handler.
          while (count < 3) {
            count++;

            try {
              response = owner.httpClient.execute(currentRequest);

              // 确保已经请求到内容
              if (response != null && response.getStatusLine() != null) {
                break;
              }
            } catch (Exception ex) {
              ex.printStackTrace();
            }

            // 当遇到相应超时 或异常退出时 关闭所有的空闲链接
            owner.httpClient.getConnectionManager().closeIdleConnections(1, TimeUnit.SECONDS);

            // 每次相应时间递增1s
            sleep(count * 1000);
          }

          // 不能在得到内容
          if (response == null || response.getStatusLine() == null) {
            // The listener is told here directly. The SocketTimeoutException thrown next is an
            // IOException, so the IOException handler also aborts the request and reports through
            // owner.onTextResponse, with count at 3 in the message.
            listener.onResponse("", false, "网络或服务器无响应", 0L, null);
            throw new SocketTimeoutException("网络或服务器无响应(重试" + count + "次)");
          }

          // 状态行中 返回码为空 不做处理
          StatusLine statusLine = response.getStatusLine();
          if (statusLine == null)
            throw new Exception("Http StatusLine is null");

          try {
            // Response headers are only logged, and a failure while reading them is printed
            // without stopping the request.
            Header[] headers = response.getAllHeaders();
            for (Header header : headers)
              Log.i("HttpAdapter", header.toString());

          } catch (Exception ex) {
            ex.printStackTrace();
          }

          // 状态返回值 正常返回部分数据 断点续传 206
          int statusCode = statusLine.getStatusCode();
          // Only 200 and 206 go on. Any other code becomes an exception whose text joins code and
          // reason without a space, e.g. 404 gives "request Exception: Http Status text: 404Not
          // Found".
          if (statusCode != HttpStatus.SC_OK && statusCode != 206)
            throw new Exception("Http Status text: "
                + statusLine.getStatusCode()
                + statusLine.getReasonPhrase());

          httpEntity = response.getEntity();

          // httpEntity为空 不做处理
          if (httpEntity == null)
            throw new Exception("Http Entity is null");

          // Declared outside the try so it can be closed after either handler has run.
          InputStream contentStream = null;
          try {
            contentStream = httpEntity.getContent();

            if (contentStream == null)
              owner.onTextResponse(listener, url, "HttpEntity getContent is null");
            else {
              // 流输出
              long contentLen = httpEntity.getContentLength();
              // The stream is closed right after this returns, so onStreamResponse must finish
              // reading before it returns; contentLen is negative when the length is unknown.
              owner.onStreamResponse(listener, url, contentLen, contentStream);
            }
          } catch (IllegalStateException e) {
            owner.onTextResponse(listener, url, "HttpEntity getContent IllegalStateException: " + e.getMessage());
          } catch (IOException e) {
            owner.onTextResponse(listener, url, "HttpEntity getContent IOException: " + e.getMessage());
          }

          try {
            if (contentStream != null)
              contentStream.close();
          } catch (IOException ignored) {
          }

          // 释放内容
          try {
            // Releasing the entity lets its connection be reused; if that fails, the request is
            // aborted instead, which drops the connection.
            httpEntity.consumeContent();
          } catch (IOException e) {
            synchronized (this) {

              if (request != null) {
                request.abort();
              }
            }
          }
      } catch(IllegalArgumentException e){
        // Each handler aborts the request unless abort() already did so and cleared the field,
        // then logs the error and reports it through owner.onTextResponse.
        synchronized (this) {

          if (request != null) {
            request.abort();
          }
        }
        Log.e("HttpAdapter", "request IllegalArgumentException: " + e.getMessage());
        owner.onTextResponse(listener, url, "request IllegalArgumentException: " + e.getMessage());
      } catch(ClientProtocolException e){
        synchronized (this) {

          if (request != null) {
            request.abort();
          }
        }
        Log.e("HttpAdapter", "request ClientProtocolException: " + e.getMessage());
        owner.onTextResponse(listener, url, "request ClientProtocolException: " + e.getMessage());
      }catch(IOException e){
        synchronized (this) {

          if (request != null) {
            request.abort();
          }
        }
        Log.e("HttpAdapter", "request IOException: " + e.getMessage());
        owner.onTextResponse(listener, url, "request IOException: " + e.getMessage());
      } catch (Exception ex) {
      synchronized (this) {

        if (request != null) {
          request.abort();
        }
      }
      Log.e("HttpAdapter", "request Exception: " + ex.getMessage());
      owner.onTextResponse(listener, url, "request Exception: " + ex.getMessage());
      }
      // Runs after a success and after every failure caught above.
      owner.cancelByUrl(this.url);
      Log.d("HttpAdapter", "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
		}
	}

	/**
	 * May be called from any thread. Clearing the field keeps the handlers in executeRequest from
	 * aborting the same request a second time.
	 */
	public void abort() {
		synchronized (this) {
			if (request != null) {
				request.abort();
				request = null;
			}
		}
	}

  @Override
  public void run() {
		executeRequest();
	}

}
