/*
 * Writes debug messages both to the Android log and to a text file on external storage. logInfo
 * and logDebug each send the message to logcat wrapped in >> and <<, then append it through
 * writeToFile. logPacket builds one message from a request packet's header fields, parameter names
 * and body, and hands it to logDebug. The file path is fixed when the class loads, from the
 * external storage directory and AppConfig.logFileSuffix.
 */
package com.gf.common;

import android.os.Environment;
import android.util.Log;

import com.gf.common.network.RequestPacket;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileLogger {
  private static final String    logDirectory  = Environment.getExternalStorageDirectory().getPath() + "/gf";
  private static final String    logFilePath   = logDirectory + "/log" + AppConfig.logFileSuffix + ".txt";
  private static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                           Locale.getDefault());

  
  /**
   * Logs the header fields, parameters and body of a request packet.
   * 
   * @param pReq 请求包
   */
  public static void logPacket(RequestPacket pReq)
  {
      StringBuffer sb = new StringBuffer("包头:");
      //添加biztype
      sb.append("bizType:"+pReq.getFuncType());
      
      sb.append(" mCompress:"+pReq.header.mCompress);
      sb.append(" mEncrypt:"+pReq.header.mEncrypt);
      sb.append(" mErrorFlag:"+pReq.header.mErrorFlag);
      sb.append(" mProType:"+pReq.header.mProType);
      sb.append(" mVersion:"+pReq.header.mVersion);
      sb.append(" mFlags:"+pReq.header.mFlags);
      sb.append(" mMFuncNo:"+pReq.header.mMFuncNo);
      sb.append(" mSFuncNo:"+pReq.header.mSFuncNo);
      sb.append(" mExFlag:"+pReq.header.mExFlag);
      sb.append(" mBodySize:"+pReq.header.mBodySize);
      sb.append(" url:"+pReq.header.url);
      
      //添加参数
      sb.append("\r\n包体:[");
        // The null check sits in the loop condition, so a packet without parameter names still
        // logs an empty pair of brackets.
        for (int i = 0; pReq.paramNames != null && i < pReq.paramNames.length; i++) {
        	sb.append(pReq.paramNames[i]+" , ");
        }
        sb.append("]");
        // The body bytes are turned into text with the platform's default charset.
        if(pReq.header.mBodyBuffer != null) sb.append("\r\nreq.packet.mBodyBuffer:"+new String(pReq.header.mBodyBuffer));
        logDebug("请求包信息", "{"+sb.toString()+"}");
  }
  public static void logInfo(String pTag, String pInfo) {
    Log.i(pTag, ">>" + pInfo + "<<");
    writeToFile(pTag, pInfo);
  }

  public static void logDebug(String pTag, String pInfo) {
    Log.d(pTag, ">>" + pInfo + "<<");
    writeToFile(pTag, pInfo);
  }

  public static void writeToFile(String pTag, String pInfo) {
    // Does nothing when external storage is not mounted, so messages then reach only logcat.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      /*
       * sdCard exists
       */
      File directory = new File(logDirectory);
      if (!directory.exists()) {
        // mkdir creates only the last directory, so the method returns if the parent of the log
        // directory is missing.
        if (!directory.mkdir()) {
          Log.d(pTag, "Failed to create directory " + logDirectory);
          return;
        }
      }

      File logFile = new File(logFilePath);
      if (!logFile.exists()) {
        // A failure here is only printed; the append below still tries to open the file.
        try {
          logFile.createNewFile();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

      /*
       * file exists,write data
       */
      try {
        // Opens in append mode and closes after each message, so earlier content is kept and every
        // call reopens the file.
        FileOutputStream fos = new FileOutputStream(logFile, true);
        PrintWriter writer = new PrintWriter(fos);
        // SimpleDateFormat is not thread-safe, so the formatting and the println happen while the
        // shared formatter is held as a lock.
        synchronized (timestampFormat) {
          writer.println(timestampFormat.format(new Date())
              + "  >>" + pTag + "<<" + "  " + pInfo + "\r");
        }
        writer.flush();
        writer.close();
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
