/*
 * Stand-in for the weather forecast server that api/WeatherService calls (GET forecast), which
 * can't be reached here. It answers on this machine and computes every answer from the request:
 * the place (latitude, longitude), temperature_unit, timezone and forecast_days. Hourly times run
 * from today's midnight in the asked zone; temperatures follow latitude, season and hour of day;
 * sunrise and sunset come from the sun's declination at that latitude. Nothing is canned.
 * Start: java stubs/weatherserver/WeatherServer.java [port]  (then point the app at
 * http://127.0.0.1:PORT/v1/ with -Dweather.base.url=...).
 */
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WeatherServer {
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    private static final int[] CODES = {0, 1, 2, 3, 45, 51, 61, 63, 71, 80, 95};

    private final HttpServer server;

    /** Listens on host:port (port 0 picks a free one) until stop(). */
    public WeatherServer(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WeatherServer s = new WeatherServer("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("weather stand-in on http://127.0.0.1:" + s.getPort() + "/v1/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            // Any path ending in /forecast is served, so the version prefix before it is never
            // checked.
            if (!exchange.getRequestURI().getPath().endsWith("/forecast")) {
                status = 404;
                body = error("Not found");
            } else {
                body = forecast(query(exchange.getRequestURI().getRawQuery()));
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            body = error(e.getMessage());
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static double number(Map<String, String> params, String name, double min, double max) {
        String value = params.get(name);
        if (value == null) throw new IllegalArgumentException("Parameter '" + name + "' is required");
        double d;
        try {
            d = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Parameter '" + name + "' is not a number");
        }
        if (d < min || d > max) throw new IllegalArgumentException("Parameter '" + name + "' is out of range");
        return d;
    }

    /**
     * No hourly or daily parameter is read, so every answer carries the same full set of
     * variables, whereas the real forecast service returns only the variables a request names.
     */
    private static String forecast(Map<String, String> params) {
        long started = System.nanoTime();
        double lat = number(params, "latitude", -90, 90);
        double lon = number(params, "longitude", -180, 180);
        int days = params.containsKey("forecast_days") ? (int) number(params, "forecast_days", 1, 16) : 7;
        boolean fahrenheit = "fahrenheit".equals(params.get("temperature_unit"));
        ZoneId zone;
        try {
            // A timezone of auto fails here with a 400, while the real service resolves auto from
            // the coordinates.
            zone = ZoneId.of(params.getOrDefault("timezone", "GMT"));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Invalid timezone");
        }
        ZonedDateTime now = ZonedDateTime.now(zone);
        LocalDate today = now.toLocalDate();

        List<String> hourTimes = new ArrayList<>();
        List<Double> hourTemps = new ArrayList<>();
        List<Integer> hourCodes = new ArrayList<>();
        List<String> dayTimes = new ArrayList<>();
        List<Integer> dayCodes = new ArrayList<>();
        List<Double> dayMax = new ArrayList<>();
        List<Double> dayMin = new ArrayList<>();
        List<String> sunrise = new ArrayList<>();
        List<String> sunset = new ArrayList<>();
        List<Integer> rain = new ArrayList<>();
        for (int d = 0; d < days; d++) {
            LocalDate date = today.plusDays(d);
            double max = -1000;
            double min = 1000;
            for (int h = 0; h < 24; h++) {
                LocalDateTime time = date.atStartOfDay().plusHours(h);
                double t = temperature(lat, lon, date.getDayOfYear(), h);
                hourTimes.add(HOUR.format(time));
                hourTemps.add(unit(t, fahrenheit));
                hourCodes.add(code(lat, lon, date.getDayOfYear() * 24 + h));
                max = Math.max(max, t);
                min = Math.min(min, t);
            }
            // The day's code is the code of its noon slot, not the most severe condition of the
            // day as the real service reports it.
            int dayCode = code(lat, lon, date.getDayOfYear() * 24 + 12);
            dayTimes.add(date.toString());
            dayCodes.add(dayCode);
            dayMax.add(unit(max, fahrenheit));
            dayMin.add(unit(min, fahrenheit));
            double[] sun = sunHours(lat, lon, date.getDayOfYear(), zone.getRules().getOffset(date.atTime(12, 0)).getTotalSeconds());
            sunrise.add(HOUR.format(date.atStartOfDay().plusMinutes(Math.round(sun[0] * 60))));
            sunset.add(HOUR.format(date.atStartOfDay().plusMinutes(Math.round(sun[1] * 60))));
            // Rain chance comes from the day's code alone: code 61 gives 40 + 61 % 60 = 41, and
            // code 3 gives 3 / 3 = 1.
            rain.add(dayCode >= 51 ? 40 + dayCode % 60 : dayCode / 3);
        }
        String u = fahrenheit ? "°F" : "°C";
        StringBuilder json = new StringBuilder("{");
        // Elevation here is a formula of latitude and longitude, where the real service looks it
        // up from terrain data.
        json.append("\"latitude\":").append(lat).append(",\"longitude\":").append(lon)
            .append(",\"generationtime_ms\":").append((System.nanoTime() - started) / 1e6)
            .append(",\"utc_offset_seconds\":").append(now.getOffset().getTotalSeconds())
            .append(",\"timezone\":").append(str(zone.getId()))
            .append(",\"timezone_abbreviation\":").append(str(zone.getDisplayName(TextStyle.SHORT, Locale.ROOT)))
            .append(",\"elevation\":").append(Math.round(Math.abs(Math.sin(Math.toRadians(lat * 3)) * Math.cos(Math.toRadians(lon))) * 800))
            .append(",\"hourly_units\":{\"time\":\"iso8601\",\"temperature_2m\":").append(str(u)).append(",\"weather_code\":\"wmo code\"}")
            .append(",\"hourly\":{\"time\":").append(list(hourTimes)).append(",\"temperature_2m\":").append(list(hourTemps))
            .append(",\"weather_code\":").append(list(hourCodes)).append('}')
            .append(",\"daily_units\":{\"time\":\"iso8601\",\"sunrise\":\"iso8601\",\"sunset\":\"iso8601\",\"weather_code\":\"wmo code\",\"temperature_2m_max\":")
            .append(str(u)).append(",\"temperature_2m_min\":").append(str(u)).append(",\"precipitation_probability_max\":\"%\"}")
            .append(",\"daily\":{\"time\":").append(list(dayTimes)).append(",\"sunrise\":").append(list(sunrise))
            .append(",\"sunset\":").append(list(sunset)).append(",\"weather_code\":").append(list(dayCodes))
            .append(",\"temperature_2m_max\":").append(list(dayMax)).append(",\"temperature_2m_min\":").append(list(dayMin))
            .append(",\"precipitation_probability_max\":").append(list(rain)).append("}}");
        return json.toString();
    }

    /** °C: colder away from the equator, a season that flips between hemispheres, warmest at 15h. */
    private static double temperature(double lat, double lon, int dayOfYear, int hour) {
        double season = Math.cos(2 * Math.PI * (dayOfYear - 196) / 365.0) * lat / 8;
        double daily = 5 * Math.cos(2 * Math.PI * (hour - 15) / 24.0);
        return 28 - Math.abs(lat) * 0.45 + season + daily + 2 * Math.sin(Math.toRadians(lon) + dayOfYear);
    }

    private static double unit(double celsius, boolean fahrenheit) {
        return Math.round((fahrenheit ? celsius * 9 / 5 + 32 : celsius) * 10) / 10.0;
    }

    private static int code(double lat, double lon, int slot) {
        long h = Math.round(lat * 1000) * 31 + Math.round(lon * 1000) * 17 + slot / 3;
        return CODES[(int) Math.floorMod(h * 2654435761L, (long) CODES.length)];
    }

    /** Local sunrise and sunset hours, clamped to the day at the poles. */
    private static double[] sunHours(double lat, double lon, int dayOfYear, int offsetSeconds) {
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + dayOfYear) / 365.0);
        double cos = -Math.tan(Math.toRadians(lat)) * Math.tan(decl);
        double half = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15;
        double noon = 12 - lon / 15 + offsetSeconds / 3600.0;
        return new double[] {Math.max(0, Math.min(23.98, noon - half)), Math.max(0, Math.min(23.98, noon + half))};
    }

    private static String error(String reason) {
        return "{\"error\":true,\"reason\":" + str(reason) + "}";
    }

    private static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String list(List<?> values) {
        StringBuilder sb = new StringBuilder("[");
        for (Object v : values) {
            if (sb.length() > 1) sb.append(',');
            sb.append(v instanceof String ? str((String) v) : String.valueOf(v));
        }
        return sb.append(']').toString();
    }
}
