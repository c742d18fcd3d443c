/*
 * Runs as a foreground location service that repeatedly reads the device's last known position,
 * stores it with a compass heading in shared preferences and reports it through RequestAPIManager.
 * onCreate registers accelerometer and magnetometer listeners, and onSensorChanged turns their
 * readings into an azimuth in degrees kept in a field. Each onStartCommand sets up the channel and
 * foreground notification, builds the location request, takes one reading and restarts a handler
 * loop. The loop repeats the reading every driverReportLocationTimer seconds from the
 * "startUpData" preferences, 5 by default. onDestroy stops the loop, the location updates, the API
 * manager registration and the sensor listeners.
 */
package com.elbetra.taxi_driver.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.elbetra.taxi_driver.application.connector.APIDataResponseInterface;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.obnolix.godtaxi.driver.R;

public class LocationUpdatesService extends Service implements SensorEventListener {
    public static final String LOCATION_SERVICE_CHANNEL_ID = "LocationServiceChannel";
    public static final String LOCATION_SERVICE_CHANNEL_NAME = "Location Service Channel";

    private RequestAPIManager mRequestAPIManager;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;

    //-------------Direction service--------------------
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    /**
     * Latest raw three-axis vector from each sensor; getRotationMatrix needs one of each.
     */
    private float[] lastAccelerometer = new float[3];
    private float[] lastMagnetometer = new float[3];
    /**
     * The azimuth is computed only after both sensors have reported at least once.
     */
    private boolean isAccelerometerSet = false;
    private boolean isMagnetometerSet = false;

    /**
     * A 3x3 rotation matrix stored as 9 floats, and the resulting orientation angles, whose
     * element 0 is the azimuth in radians.
     */
    private float[] rotationMatrix = new float[9];
    private float[] orientation = new float[3];

    /**
     * Kept in the range [0, 360) by onSensorChanged, and read by getLocation when a position is
     * stored and reported.
     */
    private float azimuthInDegrees;  // azimuth in degrees

    //--------------------------------------------------

    @Override
    public void onCreate() {
        super.onCreate();
        mRequestAPIManager = RequestAPIManager.getInstance(this);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // Register listeners for the sensors
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        // Both sensors feed the same listener at SENSOR_DELAY_UI rate, and onSensorChanged tells
        // them apart by sensor identity.
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start intent itself becomes the notification's tap target; a null intent, as on a
        // sticky restart, skips startForeground.
        createNotificationChannel(intent);
        createLocationCallback();
        createLocationRequest();

        getLocation();

        // The preference is in seconds and is converted to milliseconds, so the default 5 gives
        // 5000 ms.
        int driverReportLocationTimer = getSharedPreferences("startUpData", MODE_PRIVATE)
                .getInt("driverReportLocationTimer", 5) * 1000;
        // Removing pending callbacks first keeps repeated start commands from running several
        // report loops at once.
        oneTimeTCLocationHandler.removeCallbacks(oneTimeTCLocationRunnable);
        oneTimeTCLocationHandler.postDelayed(oneTimeTCLocationRunnable, driverReportLocationTimer);

        // START_STICKY has the system restart the service after it is killed, with a null intent
        // that createNotificationChannel handles.
        return START_STICKY;
    }

    private void createNotificationChannel(Intent mainActivityIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(LOCATION_SERVICE_CHANNEL_ID, LOCATION_SERVICE_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        if (mainActivityIntent == null) return;

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                mainActivityIntent, PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null) {
            Notification notification = new NotificationCompat.Builder(this, LOCATION_SERVICE_CHANNEL_ID)
                    .setContentTitle(getResources().getString(R.string.godtaxi_background_location_tracking))
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .build();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the overload declares the location foreground-service type; id 1
                // is the notification the service runs under.
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else
                startForeground(1, notification);

        }
    }

    private void createLocationRequest() {
        // Asks for high-accuracy fixes about every 10 s and accepts them at most every 5 s.
        mLocationRequest = new LocationRequest()
                .setInterval(10000)
                .setFastestInterval(5000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
            }
        };
    }

    private void getLocation() {
        // Without fine-location permission nothing is read or reported, but the loop still
        // reschedules itself.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    // Logic to handle location object
                    Log.d("LocationUpdateService", "getLastLocation: " + location.getLatitude() + " " + location.getLongitude() + " " + Math.round(azimuthInDegrees));

                    // Coordinates are stored as decimal strings and the azimuth as a rounded int;
                    // commit writes synchronously. A heading of 359.6 rounds to 360.
                    SharedPreferences.Editor editor = getSharedPreferences("userInformation", MODE_PRIVATE).edit();
                    editor.putString("longitude", String.valueOf(location.getLongitude()));
                    editor.putString("latitude", String.valueOf(location.getLatitude()));
                    editor.putInt("azimuth", Math.round(azimuthInDegrees));
                    editor.commit();

                    // The response and error callbacks are empty, so a failed report is neither
                    // retried nor logged.
                    mRequestAPIManager.reportCurrentLocationAPIRequest(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), Math.round(azimuthInDegrees), new APIDataResponseInterface() {
                        @Override
                        public void onResponse(Object response) {

                        }

                        @Override
                        public void onErrorResponse(String error) {

                        }
                    });
                }
            }
        });

        // Reported positions come only from getLastLocation above; the callback passed here only
        // calls its superclass.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        oneTimeTCLocationHandler.removeCallbacks(oneTimeTCLocationRunnable);
        // Nulling the runnable after removing its callbacks ends the report loop for good.
        oneTimeTCLocationRunnable = null;

        if (mFusedLocationClient != null && mLocationCallback != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback).addOnCompleteListener(task -> {
            });
        super.onDestroy();
        // Undoes the getInstance call from onCreate, with this service as the argument.
        mRequestAPIManager.unregister(this);

        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == accelerometer) {
            System.arraycopy(event.values, 0, lastAccelerometer, 0, event.values.length);
            isAccelerometerSet = true;
        } else if (event.sensor == magnetometer) {
            System.arraycopy(event.values, 0, lastMagnetometer, 0, event.values.length);
            isMagnetometerSet = true;
        }

        if (isAccelerometerSet && isMagnetometerSet) {
            SensorManager.getRotationMatrix(rotationMatrix, null, lastAccelerometer, lastMagnetometer);
            SensorManager.getOrientation(rotationMatrix, orientation);
            // azimuth in radians
            float azimuth = orientation[0];
            // toDegrees yields -180 to 180; adding 360 and taking the remainder maps -90 to 270
            // and 45 to 45.
            azimuthInDegrees = (float) (Math.toDegrees(azimuth) + 360) % 360;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    private final Handler handler = new Handler();

    // Periodically reports the current location
    private Handler oneTimeTCLocationHandler = new Handler();
    /**
     * The interval is re-read on each tick, so a changed preference applies from the next cycle; a
     * stored 3 gives 3000 ms.
     */
    private Runnable oneTimeTCLocationRunnable = new Runnable() {
        @Override
        public void run() {
            getLocation();

            int driverReportLocationTimer = getSharedPreferences("startUpData", MODE_PRIVATE)
                    .getInt("driverReportLocationTimer", 5) * 1000;
            oneTimeTCLocationHandler.postDelayed(this, driverReportLocationTimer);
        }
    };

}
