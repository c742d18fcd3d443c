/*
 * Sends a multipart HTTP upload of text fields and image files on a background thread and returns
 * the status and body to a callback. A caller sets the domain, path, version flag and header
 * values, adds text and file parameters, registers a UploadFileAPIDataResponeInterface, then calls
 * upload with "PUT" or another method. The nested AsyncTask reads all of this shared controller
 * state when it runs. It builds headers, which differ when isV3 is set, and a browser-compatible
 * multipart body, executes the request and collects the status code and trimmed body into a map.
 * onPostExecute maps status 200 or 201 to onResponse and anything else, or any failure, to
 * onErrorResponse, logging the failure to Crashlytics. A static helper turns a Bitmap into a JPEG
 * file in the cache directory for use as a file parameter.
 */
package com.elbetra.taxi_driver.application.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.elbetra.taxi_driver.application.connector.UploadFileAPIDataResponeInterface;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

public class UploadFileAPIController {

    public static String tag = "UploadFileAPIController";

    /**
     * Filled by setHeader; which fields are set depends on isV3 at the time of that call.
     */
    private String token, platform, requestLanguage, appIdentifier,
            deviceId, appVersion, authorization, headerAcceptLang;

    /**
     * Chooses between two header sets in setHeader, putFile and postFile, and between raw and
     * URL-encoded text values in the body.
     */
    private Boolean isV3 = false;

    /**
     * Holds the domain only; getAPIURL joins its domain with api_path.
     */
    ApiRequestController tempApi = new ApiRequestController();
    public UploadFileAPIDataResponeInterface mUploadFileAPIDataResponeInterface;
    private ArrayList<NameValuePair> params;
    private ArrayList<ParamsFile> paramsFile;
    private Exception exception;
    private String requestMethod;
    /**
     * Created once per controller. An AsyncTask can run only once, so each controller instance can
     * perform a single upload; a second upload call on the same instance is rejected by AsyncTask.
     */
    MultipartTast mMultipartTast;
    private String api_path;
    private ArrayMap<String, String> mHeaders;

    /**
     * One file part of the body; name is used both as the multipart field name and as the filename
     * sent for that part.
     */
    public class ParamsFile {
        String name;
        File file;
        public ParamsFile(String _name, File _file) {
            name = _name;
            file = _file;
        }
    }

    public UploadFileAPIController() {
        mMultipartTast = new MultipartTast();
    }

    public void setIsV3(Boolean isV3) {
        this.isV3 = isV3;
    }

    public void setDomain(String domain) {
        tempApi.setDomain(domain);
    }

    public String getAPIDomain() {
        return tempApi.getAPIDomain();
    }

    public void setAPIURL(String url) {
        this.api_path = url;
    }

    public String getAPIPath() {
        return api_path;
    }

    public String getAPIURL() {
        return getAPIDomain() + getAPIPath();
    }

    /**
     * Branches on isV3, so setIsV3 must be called first. Otherwise setHeader fills the non-V3
     * fields, and deviceId and requestLanguage stay null. The token is stored in both branches.
     */
    public void setHeader(String t_token, String t_deviceId) {
        if (isV3) {
            this.requestLanguage = "tc";
            this.appVersion = "8.2.31";
            this.token = t_token;
            this.authorization = "Bearer " + t_token;
            this.platform = "aos";
            this.deviceId = t_deviceId;
            this.appIdentifier = "YOUR_APP_IDENTIFIER";
        } else {
            this.headerAcceptLang = "tc";
            this.appVersion = "8.2.31";
            this.token = t_token;
            this.platform = "aos";
        }

    }

    public ArrayMap<String, String> getHeader() {
        return this.mHeaders;
    }

    public void setUploadFileAPIDataResponeInterface(UploadFileAPIDataResponeInterface upfacer) {
        mUploadFileAPIDataResponeInterface = upfacer;
    }

    /**
     * Appends each map entry as a name/value pair, keeping any earlier parameters. Duplicate names
     * are all kept and sent as separate parts.
     */
    public void addParam(Map<String, String> params) {
        if (this.params == null) {
            this.params = new ArrayList<NameValuePair>();
        }

        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            this.params.add(new BasicNameValuePair(key, value));
        }
    }

    public void addParam(String key, String value) {
        if (params == null) {
            params = new ArrayList<NameValuePair>();
        }
        params.add(new BasicNameValuePair(key, value));
    }

    /**
     * Files are collected separately from text parameters and are always added to the body before
     * them.
     */
    public void addParam(String key, File file) {
        if (paramsFile == null) {
            paramsFile = new ArrayList<ParamsFile>();
        }
        paramsFile.add(new ParamsFile(key, file));
    }

    /**
     * Stores the method for doInBackground to read, then starts the task. Only IOException is
     * caught here; an exception from starting an already used task propagates to the caller.
     */
    public void upload(Context context, String requestMethod) {
        try {
            this.requestMethod = requestMethod;
            upload(mMultipartTast, context);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void upload(MultipartTast _mMultipartTast, Context context)
            throws IOException {
        // Runs on the thread pool executor, so this upload can run in parallel with other
        // AsyncTasks instead of waiting in the default serial queue.
        _mMultipartTast.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * doInBackground ignores its File varargs and reads everything from the enclosing controller's
     * fields.
     */
    public class MultipartTast extends AsyncTask<File, Integer, HashMap<String, String>> {

        @Override
        protected HashMap<String, String> doInBackground(File... params) {
            HashMap<String, String> result = new HashMap<String, String>();
            try {
                // Only the exact string "PUT" selects putFile; any other value, including "post",
                // uses POST. A null method throws here and goes to the catch.
                if (requestMethod.equals("PUT")) {
                    result = putFile();
                } else {
                    result = postFile();
                }
            } catch (Exception e) {
                // After a failure the returned map is empty, so onPostExecute sees a null status
                // and takes the error path with a null result.
                exception = e;
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(HashMap<String, String> m) {
            super.onPostExecute(m);
            String status = m.get("status");
            String result = m.get("result");
            try {
                if (mUploadFileAPIDataResponeInterface != null) {
                    // Success is only the literal strings "200" or "201". For example, 204 or 302
                    // go to onErrorResponse even though they are not HTTP errors.
                    if (status != null && (status.equals("200") || status.equals("201"))) {
                        mUploadFileAPIDataResponeInterface.onResponse(result);

                    } else {

                        // Joins every map value with a leading space, in the HashMap's iteration
                        // order. For status "500" and body "oops" this yields " 500 oops" or "
                        // oops 500". For an empty map it yields "".
                        String values = "";
                        Iterator it = m.values().iterator();
                        while (it.hasNext()) {
                            values += " " + it.next() ;
                        }

                        String reason = "UploadFileAPIController non 200 / 201 error" + values;
                        FirebaseCrashlytics.getInstance().log(new Throwable(reason).toString());

                        mUploadFileAPIDataResponeInterface
                                .onErrorResponse(result);
                    }
                }
            } catch (Exception e) {

                // Reached if the callback itself throws. The error callback is then still invoked
                // with the same result, so a throwing onResponse also leads to onErrorResponse.
                String values = "";
                Iterator it = m.values().iterator();
                while (it.hasNext()) {
                    values += " " + it.next() ;
                }

                String reason = "UploadFileAPIController onPostExecute catch Result: " + values;
                FirebaseCrashlytics.getInstance().log(new Throwable(reason).toString());

                if (mUploadFileAPIDataResponeInterface != null) {
                    mUploadFileAPIDataResponeInterface.onErrorResponse(result);
                }
            }
        }

        /**
         * Builds and executes a multipart PUT to getAPIURL() and returns a map with "status" (the
         * numeric code as a string) and "result" (the trimmed body).
         */
        public HashMap putFile() throws Exception {
            HttpClient client = WebClientController.getNewHttpClient();
            HttpPut request = new HttpPut(getAPIURL());
            MultipartEntityBuilder entityBuilder = MultipartEntityBuilder
                    .create();
            entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

            // Four headers are sent in every mode. The V3 Authorization header is built from token
            // rather than from the authorization field.
            List<Header> headers = new ArrayList<Header>();
            headers.add(new BasicHeader("app-version", appVersion));
            headers.add(new BasicHeader("token", token));
            headers.add(new BasicHeader("platform", platform));

            headers.add(new BasicHeader("app-identifier", "YOUR_APP_IDENTIFIER"));

            if (isV3) {
                headers.add(new BasicHeader("request-language", requestLanguage));
                headers.add(new BasicHeader("Authorization", "Bearer " + token));
                headers.add(new BasicHeader("deviceId", deviceId));
            } else {
                headers.add(new BasicHeader("accept-language", headerAcceptLang));
                headers.add(new BasicHeader("Accept-Ranges", "none"));
            }

            // setHeaders replaces any headers already on the request with exactly this list.
            request.setHeaders(headers.toArray(new Header[headers.size()]));

            if (paramsFile != null) {
                for (ParamsFile mFile : paramsFile) {
                    // Every file is labelled image/jpeg whatever its actual content.
                    FileBody fileBody = new FileBody(mFile.file, mFile.name,
                            "image/jpeg", "UTF-8");
                    entityBuilder.addPart(mFile.name, fileBody);
                }
            }
            if (params != null) {
                for (NameValuePair NameValuePair : params) {
                    // V3 sends values unchanged. The other mode URL-encodes them, which needs a
                    // non-null value; a null value is sent as an empty string.
                    if (isV3) {
                        entityBuilder.addTextBody(NameValuePair.getName(), NameValuePair.getValue());
                    } else {
                        String value = "";
                        if (NameValuePair.getValue() != null) {
                            value = URLEncoder.encode(NameValuePair.getValue(), "UTF-8");
                            // URLEncoder turns spaces into "+", and this turns them back. For
                            // example, "a b&c" becomes "a+b%26c" and then "a b%26c". A literal "+"
                            // was already encoded as "%2B", so it is not affected.
                            value = value.replace("+", " ");
                        }
                        entityBuilder.addTextBody(NameValuePair.getName(), value);
                    }
                }
            }
            final HttpEntity yourEntity = entityBuilder.build();
            // Delegates every HttpEntity method to the built entity and changes only writeTo,
            // which routes the bytes through a wrapper stream.
            class ProgressiveEntity implements HttpEntity {
                @Override
                public void consumeContent() throws IOException {
                    yourEntity.consumeContent();
                }

                @Override
                public InputStream getContent() throws IOException,
                        IllegalStateException {
                    return yourEntity.getContent();
                }

                @Override
                public Header getContentEncoding() {
                    return yourEntity.getContentEncoding();
                }

                @Override
                public long getContentLength() {
                    return yourEntity.getContentLength();
                }

                @Override
                public Header getContentType() {
                    return yourEntity.getContentType();
                }

                @Override
                public boolean isChunked() {
                    return yourEntity.isChunked();
                }

                @Override
                public boolean isRepeatable() {
                    return yourEntity.isRepeatable();
                }

                @Override
                public boolean isStreaming() {
                    return yourEntity.isStreaming();
                }

                @Override
                public void writeTo(OutputStream outstream) throws IOException {

                    // Overrides every write and close method to call the wrapped stream directly.
                    // Without the block write overrides, FilterOutputStream would forward arrays
                    // one byte at a time.
                    class ProxyOutputStream extends FilterOutputStream {

                        public ProxyOutputStream(OutputStream proxy) {
                            super(proxy);
                        }

                        public void write(int idx) throws IOException {
                            out.write(idx);
                        }

                        public void write(byte[] bts) throws IOException {
                            out.write(bts);
                        }

                        /**
                         * The third argument is passed on as the length, not as an end index.
                         */
                        public void write(byte[] bts, int st, int end)
                                throws IOException {
                            out.write(bts, st, end);
                        }

                        public void flush() throws IOException {
                            out.flush();
                        }

                        public void close() throws IOException {
                            out.close();
                        }
                    }

                    // Overrides the block write again with the same direct pass-through, so the
                    // bytes reach the socket stream unchanged.
                    class ProgressiveOutputStream extends ProxyOutputStream {

                        public ProgressiveOutputStream(OutputStream proxy) {
                            super(proxy);
                        }

                        public void write(byte[] bts, int st, int end)
                                throws IOException {
                            out.write(bts, st, end);
                        }
                    }

                    yourEntity.writeTo(new ProgressiveOutputStream(outstream));
                }
            }
            request.setEntity(new ProgressiveEntity());

            // Blocks until the response arrives, which is why this runs only from doInBackground.
            // Network errors propagate to its catch.
            HttpResponse response = client.execute(request);
            HashMap<String, String> m = new HashMap<String, String>();
            // The code is stored as a string because onPostExecute compares it to "200" and "201".
            m.put("status", response.getStatusLine().getStatusCode() + "");
            m.put("result", getContent(response));
            return m;
        }

        /**
         * Same as putFile but sends a POST, and also logs each file part and each encoded non-V3
         * text value.
         */
        public HashMap postFile() throws Exception {
            HttpClient client = WebClientController.getNewHttpClient();
            HttpPost request = new HttpPost(getAPIURL());
            MultipartEntityBuilder entityBuilder = MultipartEntityBuilder
                    .create();

            entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            List<Header> headers = new ArrayList<Header>();
            headers.add(new BasicHeader("app-version", appVersion));
            headers.add(new BasicHeader("token", token));
            headers.add(new BasicHeader("platform", platform));
            headers.add(new BasicHeader("app-identifier", "YOUR_APP_IDENTIFIER"));
            if (isV3) {
                headers.add(new BasicHeader("request-language", requestLanguage));
                headers.add(new BasicHeader("Authorization", "Bearer " + token));
                headers.add(new BasicHeader("deviceId", deviceId));
            } else {
                headers.add(new BasicHeader("accept-language", headerAcceptLang));
                headers.add(new BasicHeader("Accept-Ranges", "none"));
            }

            request.setHeaders(headers.toArray(new Header[headers.size()]));
            if (paramsFile != null) {
                for (ParamsFile mFile : paramsFile) {
                    FileBody fileBody = new FileBody(mFile.file, mFile.name,
                            "image/jpeg", "UTF-8");
                    entityBuilder.addPart(mFile.name, fileBody);
                    // Logs the file path under the label "size"; the file length is not read.
                    Log.i("Andy",
                            "name " + mFile.name + " " + mFile.file.getName()
                                    + " size " + mFile.file.getPath().toString());
                }
                Log.i(tag, "doInBackground doInBackground doInBackground 3");
            }
            if (params != null) {
                for (NameValuePair NameValuePair : params) {
                    if (isV3) {
                        entityBuilder.addTextBody(NameValuePair.getName(), NameValuePair.getValue());
                    } else {
                        String value = "";
                        if (NameValuePair.getValue() != null) {
                            value = URLEncoder.encode(NameValuePair.getValue(), "UTF-8");
                            value = value.replace("+", " ");
                        }
                        entityBuilder.addTextBody(NameValuePair.getName(), value);
                        Log.i("http manager", "parameter -- " + NameValuePair.getName() + " : " + value);
                    }
                }
            }

            // The body is built only after all files and text fields are added, so parameters
            // added later are not sent.
            final HttpEntity yourEntity = entityBuilder.build();
            class ProgressiveEntity implements HttpEntity {
                @Override
                public void consumeContent() throws IOException {
                    yourEntity.consumeContent();
                }

                @Override
                public InputStream getContent() throws IOException,
                        IllegalStateException {
                    return yourEntity.getContent();
                }

                @Override
                public Header getContentEncoding() {
                    return yourEntity.getContentEncoding();
                }

                @Override
                public long getContentLength() {
                    return yourEntity.getContentLength();
                }

                @Override
                public Header getContentType() {
                    return yourEntity.getContentType();
                }

                @Override
                public boolean isChunked() {
                    return yourEntity.isChunked();
                }

                @Override
                public boolean isRepeatable() {
                    return yourEntity.isRepeatable();
                }

                @Override
                public boolean isStreaming() {
                    return yourEntity.isStreaming();
                }

                @Override
                public void writeTo(OutputStream outstream) throws IOException {

                    // Same pass-through wrapper as in putFile, so block writes reach the output
                    // unchanged.
                    class ProxyOutputStream extends FilterOutputStream {

                        public ProxyOutputStream(OutputStream proxy) {
                            super(proxy);
                        }

                        public void write(int idx) throws IOException {
                            out.write(idx);
                        }

                        public void write(byte[] bts) throws IOException {
                            out.write(bts);
                        }

                        public void write(byte[] bts, int st, int end)
                                throws IOException {
                            out.write(bts, st, end);
                        }

                        public void flush() throws IOException {
                            out.flush();
                        }

                        public void close() throws IOException {
                            out.close();
                        }
                    }

                    class ProgressiveOutputStream extends ProxyOutputStream {
                        public ProgressiveOutputStream(OutputStream proxy) {
                            super(proxy);
                        }

                        public void write(byte[] bts, int st, int end)
                                throws IOException {
                            out.write(bts, st, end);
                        }
                    }

                    yourEntity.writeTo(new ProgressiveOutputStream(outstream));
                }
            }
            request.setEntity(new ProgressiveEntity());

            // Executed on the background thread; any network or IO exception propagates to
            // doInBackground's catch.
            HttpResponse response = client.execute(request);
            HashMap<String, String> m = new HashMap<String, String>();
            m.put("status", response.getStatusLine().getStatusCode() + "");
            m.put("result", getContent(response));
            return m;
        }

        /**
         * Replaces the controller's whole text parameter list, discarding parameters already added
         * with addParam.
         */
        public void setParams(ArrayList<NameValuePair> _params) {
            UploadFileAPIController.this.params = _params;
        }

        /**
         * Reads the body line by line and rejoins the lines with "\n", so "\r\n" endings become
         * "\n". The final trim then strips the trailing newline and any leading or trailing
         * whitespace; for example, "{\"ok\":1}\r\n" becomes "{\"ok\":1}".
         */
        public String getContent(HttpResponse response) throws IOException {
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    response.getEntity().getContent()));

            String body = "";
            String content = "";

            while ((body = rd.readLine()) != null) {
                content += body + "\n";
            }
            return content.trim();
        }
    }

    /**
     * Writes bm as JPEG at quality 90 to the cache-directory file named name and returns that
     * File. Errors are only printed, so the returned file may be empty, partial or missing.
     */
    public static File converBitmpatToFile(Context context, Bitmap bm, String name) {

        File f = new File(context.getCacheDir(), name);
        FileOutputStream fos = null;
        try {
            // Returns false if the file already exists, which is ignored; the FileOutputStream
            // below truncates and overwrites it.
            f.createNewFile();
            // Convert bitmap to byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The whole JPEG is compressed into memory first, then written to the file in one
            // call.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            byte[] bitmapdata = bos.toByteArray();

            // write the bytes in file
            fos = new FileOutputStream(f);
            fos.write(bitmapdata);

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return f;
    }

}
