/*
 * Ties a lifecycle owner's start and stop to two jobs: listening to the accelerometer and
 * magnetometer, and binding to the socket service. Once bound, socket listeners are attached and
 * the connection is started. The server then asks for a handshake, which is answered with the
 * stored token and a device id. After a successful handshake, a self-rescheduling runnable emits
 * the stored coordinates and the latest compass azimuth every 5 seconds. This continues until the
 * socket disconnects or the owner stops. The azimuth field is written by the sensor callback and
 * read by that runnable, while the bound flag decides whether unbinding does anything.
 */
package com.elbetra.taxi_driver.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.iid.InstanceID;
import com.google.gson.Gson;
import com.elbetra.taxi_driver.model.HandShakeResponseModel;
import com.elbetra.taxi_driver.model.HeyCarsHandshakeJsonModel;
import com.elbetra.taxi_driver.services.SocketV3Service;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class LifeCycleObserver implements LifecycleEventObserver, SensorEventListener {
    private String TAG =getClass().getSimpleName();
    /**
     * Stays null until onServiceConnected runs; the runnable and both socket listeners dereference
     * it.
     */
    private SocketV3Service socketService;
    private boolean bound = false;
    private Context context;
    private SensorManager sensorManager;
    private Sensor accelerometer,magnetometer;
    /**
     * Latest raw readings, overwritten in place on each sensor event.
     */
    private float[] lastAccelerometer = new float[3];
    private float[] lastMagnetometer = new float[3];
    /**
     * The rotation matrix is computed only after at least one reading from each sensor has
     * arrived.
     */
    private boolean isAccelerometerSet = false,isMagnetometerSet = false;
    /**
     * Compass heading normalized to the range 0 up to but excluding 360, read by the report
     * runnable.
     */
    private float azimuthInDegrees;
    /**
     * Buffers reused on every sensor event instead of allocating new arrays.
     */
    private float[] rotationMatrix = new float[9];
    private float[] orientation = new float[3];

    public  LifeCycleObserver(Context context){
        Log.d(TAG, "LifeCycleObserver: ");
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on a device without that sensor.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START){
            Log.d(TAG, "onStateChanged: onStart");
            // Registered on ON_START and unregistered on ON_STOP, so the sensors deliver nothing
            // while the owner is stopped.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(this, magnetometer,  SensorManager.SENSOR_DELAY_NORMAL);
            bindService();
        }else if (event == Lifecycle.Event.ON_STOP){
            Log.d(TAG, "onStateChanged: onStop");
            sensorManager.unregisterListener(this, accelerometer);
            sensorManager.unregisterListener(this, magnetometer);
            unbindService();
        }
    }
    /* Binding to Service */
    public void bindService() {
        // bound turns true only inside onServiceConnected, which runs asynchronously after
        // bindService.
        if (!bound) {
            Log.d(TAG, "bind socket service");
            Intent intent = new Intent(context, SocketV3Service.class);
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }
    /** Unbinds from the socket service and stops location reports. */
    public void unbindService() {
        if (bound) {
            // Removes any queued report before disconnecting, so the loop does not keep emitting
            // on a closed socket.
            handler.removeCallbacks(runnableCode);
            socketService.getSocket().disconnect();
            context.unbindService(serviceConnection);
            // Cleared so the next ON_START binds again.
            bound = false;
            Log.d(TAG, "Service unbound");
        }
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast works only when the service returns its local binder in the same process.
            SocketV3Service.LocalBinder binder = (SocketV3Service.LocalBinder) service;
            socketService = binder.getService();
            bound = true;
            // Listeners are attached before startSocketConnection so that connect and handshake
            // events arriving right after are not missed.
            socketService.getSocket()
                    .on(Socket.EVENT_CONNECT, args -> {

                        Log.d(TAG, "onServiceConnected: EVENT_CONNECT");
                    })
                    .on(Socket.EVENT_DISCONNECT, args -> {
                        Log.d(TAG, "onServiceConnected: EVENT_DISCONNECT");
                        // Stops the report loop; only a later successful handshake starts it
                        // again.
                        handler.removeCallbacks(runnableCode);
                    })
                    .on("handShakeRequired", onHandShakeRequired)
                    .on("handShake", onHandShake);

            socketService.startSocketConnection();
            Log.d(TAG, "onServiceConnected: ");
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Cleared when the service connection is lost, so unbindService then skips its
            // teardown.
            bound = false;
            Log.d(TAG, "onServiceDisconnected: ");
        }
    };

    private final Handler handler = new Handler();
    // Reports the stored location and azimuth, then reschedules itself every 5 seconds
    private final Runnable runnableCode = new Runnable() {
        @Override
        public void run() {
            try {
                // Coordinates are read as strings saved elsewhere; a missing key yields an empty
                // string in the payload.
                SharedPreferences sharedPreferences = context.getSharedPreferences("userInformation", Activity.MODE_PRIVATE);
                String strLongitude = sharedPreferences.getString("longitude", "");
                String strLatitude = sharedPreferences.getString("latitude", "");

                JSONObject data = new JSONObject();
                data.put("longitude", strLongitude);
                data.put("latitude", strLatitude);
                // Math.round of a float gives an int, so 359.6 becomes 360 and 12.4 becomes 12.
                data.put("azimuth", Math.round(azimuthInDegrees));

                Log.d(TAG, "reportLocation: " + data);

                socketService.getSocket().emit("reportLocation", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // onHandShake calls run() directly while a delayed copy may already be queued;
            // removing it first keeps at most one pending report.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 5000);
        }
    };

    /**
     * Answers the server's handshake request with a JSON string built by Gson. Any exception is
     * only logged, so the server receives no reply in that case.
     */
    private final Emitter.Listener onHandShakeRequired = args -> {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("userInformation", Activity.MODE_PRIVATE);

            //allows getting deviceId
            @SuppressLint("HardwareIds") String mDeviceId = InstanceID.getInstance(context).getId();

            Gson gson = new Gson();
            HeyCarsHandshakeJsonModel heyCarsHandshakeJsonModel = new HeyCarsHandshakeJsonModel();
            heyCarsHandshakeJsonModel.setToken(sharedPreferences.getString("token", ""));
            heyCarsHandshakeJsonModel.setAppProvider("GodTaxi");
            heyCarsHandshakeJsonModel.setServiceProvider("GodTaxi");
            heyCarsHandshakeJsonModel.setOrigin("");
            heyCarsHandshakeJsonModel.setPlatform("aos");
            heyCarsHandshakeJsonModel.setDeviceId(mDeviceId);
            heyCarsHandshakeJsonModel.setLang("en");

            //call event
            socketService.getSocket().emit("handShake", gson.toJson(heyCarsHandshakeJsonModel));
        } catch (Exception ex) {
            Log.d(TAG, "run: " + ex);
        }
    };

    /**
     * Starts location reports once the handshake succeeds; the response is either
     * a JSON model or the plain string "success".
     */
    private final Emitter.Listener onHandShake = args -> {
        Log.d(TAG, "run: onHandShake: " + args[0]);
        try {
            // Throws when args[0] is not a JSON object matching the model, or when data or status
            // is null; each of these falls through to the catch branch.
            HandShakeResponseModel handShakeResponseModel = new Gson().fromJson(args[0].toString(), HandShakeResponseModel.class);
            // The match is case-sensitive, and a parsed response with any other status starts
            // nothing.
            if (handShakeResponseModel.getData().getStatus().equals("Success")) {
                Log.d(TAG, "onHandShake: success");
                this.runnableCode.run();
                return;
            }
        } catch (Exception e) {
            // Handles a reply that is the plain string "success" in lowercase, as opposed to the
            // JSON form.
            if (args[0].equals("success")) {
                Log.d(TAG, "onHandShake: success");
                this.runnableCode.run();
                return;
            }
        }
    };

    @Override
    public void onSensorChanged(SensorEvent event) {
        if(event.sensor == accelerometer){
            // Values are copied out because the event object may be reused by the system after
            // this callback returns.
            System.arraycopy(event.values, 0, lastAccelerometer,0,event.values.length);
            isAccelerometerSet = true;
        }else if(event.sensor == magnetometer){
            System.arraycopy(event.values,0,lastMagnetometer,0,event.values.length);
            isMagnetometerSet = true;
        }

        if(isAccelerometerSet && isMagnetometerSet){
            // The inclination matrix is not needed, so null is passed.
            SensorManager.getRotationMatrix(rotationMatrix,null,lastAccelerometer,lastMagnetometer);
            SensorManager.getOrientation(rotationMatrix,orientation);
            // orientation[0] is the azimuth in radians from -π to π; for example, -90° plus 360
            // gives 270, and 45° gives 405 % 360 = 45.
            azimuthInDegrees = (float) (Math.toDegrees(orientation[0])+360)%360;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
